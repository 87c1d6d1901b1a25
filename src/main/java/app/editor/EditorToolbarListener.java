package app.editor;

import android.view.View;

/**
 * There is one callback per toolbar button, and each receives the clicked view.
 */
public interface EditorToolbarListener {

    /**
     * 点击了表情按钮
     * @param view 表情按钮
     */
    void onSticker(View view);

    /**
     * 点击了图片编辑按钮
     * @param view 图片编辑按钮
     */
    void onCrop(View view);

    /**
     * 点击了文字编辑按钮
     * @param view 文字编辑按钮
     */
    void onText(View view);

    /**
     * 点击了滤镜按钮
     * @param view 滤镜按钮
     */
    void onFilter(View view);

    /**
     * 点击了关闭按钮
     * @param view 关闭按钮
     */
    void onClose(View view);

}
