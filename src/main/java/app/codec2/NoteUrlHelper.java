/*
 * Static tables and switches map a note type number to its title and icon resources and to the
 * pages for viewing or editing it; an instance only exposes a single int through ValueHolder.
 */
package app.codec2;

import com.garlador.client.model.ValueHolder;

/**
 * 笔记类型工具：获取不同类型笔记的图标/标题/页面地址
 */
public final class NoteUrlHelper implements ValueHolder {
    // 标题、图标资源数组；长度为 10 的按笔记 typeId 索引，titleResIds 与 typeIds 一一对应
    public static final int[] typeIds = {0, 1, 2, 3, 4, 5, 9};
    /**
     * Indexed by position rather than by type: entry i belongs to typeIds[i], so type 9 is read at
     * index 6.
     */
    public static final int[] titleResIds = {
            2132018143,
            2132018146,
            2132018145,
            2132018144,
            2132018148,
            2132018149,
            2132018147
    };
    /**
     * Indexed by type number itself, so type 9 is read at index 9; types 6 to 8 have no title and
     * hold 0.
     */
    public static final int[] titleResIdsExt = {
            2132018143,
            2132018146,
            2132018145,
            2132018144,
            2132018148,
            2132018149,
            0, 0, 0,
            2132018147
    };
    /**
     * Indexed by type number like titleResIdsExt; 0 means no icon, which here also covers type 0.
     */
    public static final int[] iconResIds = {
            0, 2131231412,
            2131231353,
            2131231286,
            2131232340,
            2131232343,
            0, 0, 0,
            2131232172
    };
    public static final int[] iconResIdsAlt = {
            0, 2131231410,
            2131231351,
            2131231284,
            2131232338,
            2131232341,
            0, 0, 0,
            2131232069
    };

    /**
     * Types 1 to 4 and 9 each have their own page; type 0 and any other value, known or not, fall
     * to the default page.
     */
    public static String getViewUrl(int type) {
        switch (type) {
            case 1:  return "https://www.garlador.com/app/grooming";
            case 2:  return "https://www.garlador.com/app/deworming";
            case 3:  return "https://www.garlador.com/app/check_up";
            case 4:  return "https://www.garlador.com/app/vaccination";
            case 9:  return "https://www.garlador.com/app/note_other";
            default: return "https://www.garlador.com/app/vet_visit";
        }
    }

    /**
     * Uses the same type cases as getViewUrl and returns the edit-page counterpart of each.
     */
    public static String getEditUrl(int i) {
        switch (i) {
            default: return "https://www.garlador.com/app/vet_visit/edit";
            case 1:  return "https://www.garlador.com/app/grooming/edit";
            case 2:  return "https://www.garlador.com/app/deworming/edit";
            case 3:  return "https://www.garlador.com/app/check_up/edit";
            case 4:  return "https://www.garlador.com/app/vaccination/edit";
            case 9:  return "https://www.garlador.com/app/note_other/edit";
        }
    }

    @Override // com.garlador.client.model.ValueHolder
    public final Object getValue() {
        return this.value;
    }

    public int value;
}
