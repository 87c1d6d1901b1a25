/*
 * Mood variant of the question view model. It keeps the mood picked in MoodQuestionActivity.onMood
 * in selectedMood, and when onClose runs it submits that mood through
 * QuestionViewModel.submitAnswer without finishing. onQuestionView is forwarded to
 * WalkMainViewModel.openWalkPage. Two static Hashtables of resource ids are filled once when the
 * class loads and are shared by every instance.
 */
package com.garlador.client.ui.question;

import util.CookieJoiner;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.ui.walk.WalkMainViewModel;

import java.util.Hashtable;

public class MoodQuestionViewModel extends QuestionViewModel {
    /**
     * Static and shared by all instances. Only the four innermost putChained calls of the block
     * below write to it.
     */
    public static final Hashtable secondaryResourceMap = new Hashtable<>();
    /**
     * Static and shared by all instances. Every other putChained call in the block, and the final
     * put, write here.
     */
    public static final Hashtable resourceMap = new Hashtable<>();
    /**
     * Starts at 0 until onMood stores a parsed tag. onClose submits whatever value it holds, so
     * closing before any pick sends 0.
     */
    public int selectedMood;

    // Fills both tables of text resource ids
    static {
        // The calls nest, so Java evaluates them from the innermost outward, and each call's
        // result becomes the third argument of the call around it. The innermost call is
        // putChained(2132018288, secondaryResourceMap, 1, 2), and its result feeds
        // putChained(2132018289, secondaryResourceMap, …, 3). The innermost resourceMap call,
        // 2132018994, closes with 1000, and the outermost, 2132019086, closes with 8000. That
        // outermost result becomes the key of the final put, with 2132019084 as its value.
        // Hashtable rejects null keys and values with NullPointerException, and an exception here
        // fails class initialization.
        resourceMap.put(CookieJoiner.putChained(2132019086, resourceMap,
                CookieJoiner.putChained(2132019087, resourceMap,
                CookieJoiner.putChained(2132019085, resourceMap,
                CookieJoiner.putChained(2132019068, resourceMap,
                CookieJoiner.putChained(2132019082, resourceMap,
                CookieJoiner.putChained(2132019080, resourceMap,
                CookieJoiner.putChained(2132019079, resourceMap,
                CookieJoiner.putChained(2132019070, resourceMap,
                CookieJoiner.putChained(2132019083, resourceMap,
                CookieJoiner.putChained(2132019081, resourceMap,
                CookieJoiner.putChained(2132019072, resourceMap,
                CookieJoiner.putChained(2132019071, resourceMap,
                CookieJoiner.putChained(2132019067, resourceMap,
                CookieJoiner.putChained(2132019075, resourceMap,
                CookieJoiner.putChained(2132019073, resourceMap,
                CookieJoiner.putChained(2132019074, resourceMap,
                CookieJoiner.putChained(2132019069, resourceMap,
                CookieJoiner.putChained(2132019078, resourceMap,
                CookieJoiner.putChained(2132019077, resourceMap,
                CookieJoiner.putChained(2132019076, resourceMap,
                CookieJoiner.putChained(2132019052, resourceMap,
                CookieJoiner.putChained(2132019059, resourceMap,
                CookieJoiner.putChained(2132019053, resourceMap,
                CookieJoiner.putChained(2132019058, resourceMap,
                CookieJoiner.putChained(2132019066, resourceMap,
                CookieJoiner.putChained(2132019065, resourceMap,
                CookieJoiner.putChained(2132019061, resourceMap,
                CookieJoiner.putChained(2132019047, resourceMap,
                CookieJoiner.putChained(2132019064, resourceMap,
                CookieJoiner.putChained(2132019063, resourceMap,
                CookieJoiner.putChained(2132019062, resourceMap,
                CookieJoiner.putChained(2132019051, resourceMap,
                CookieJoiner.putChained(2132019060, resourceMap,
                CookieJoiner.putChained(2132019054, resourceMap,
                CookieJoiner.putChained(2132019056, resourceMap,
                CookieJoiner.putChained(2132019057, resourceMap,
                CookieJoiner.putChained(2132019055, resourceMap,
                CookieJoiner.putChained(2132019050, resourceMap,
                CookieJoiner.putChained(2132019048, resourceMap,
                CookieJoiner.putChained(2132019049, resourceMap,
                CookieJoiner.putChained(2132019046, resourceMap,
                CookieJoiner.putChained(2132019037, resourceMap,
                CookieJoiner.putChained(2132019038, resourceMap,
                CookieJoiner.putChained(2132019035, resourceMap,
                CookieJoiner.putChained(2132019036, resourceMap,
                CookieJoiner.putChained(2132019044, resourceMap,
                CookieJoiner.putChained(2132019043, resourceMap,
                CookieJoiner.putChained(2132019042, resourceMap,
                CookieJoiner.putChained(2132019028, resourceMap,
                CookieJoiner.putChained(2132019025, resourceMap,
                CookieJoiner.putChained(2132019034, resourceMap,
                CookieJoiner.putChained(2132019033, resourceMap,
                CookieJoiner.putChained(2132019032, resourceMap,
                CookieJoiner.putChained(2132019045, resourceMap,
                CookieJoiner.putChained(2132019031, resourceMap,
                CookieJoiner.putChained(2132019030, resourceMap,
                CookieJoiner.putChained(2132019029, resourceMap,
                CookieJoiner.putChained(2132019027, resourceMap,
                CookieJoiner.putChained(2132019026, resourceMap,
                CookieJoiner.putChained(2132019041, resourceMap,
                CookieJoiner.putChained(2132019040, resourceMap,
                CookieJoiner.putChained(2132019039, resourceMap,
                CookieJoiner.putChained(2132019012, resourceMap,
                CookieJoiner.putChained(2132019021, resourceMap,
                CookieJoiner.putChained(2132019013, resourceMap,
                CookieJoiner.putChained(2132019020, resourceMap,
                CookieJoiner.putChained(2132019010, resourceMap,
                CookieJoiner.putChained(2132019019, resourceMap,
                CookieJoiner.putChained(2132019017, resourceMap,
                CookieJoiner.putChained(2132019018, resourceMap,
                CookieJoiner.putChained(2132019024, resourceMap,
                CookieJoiner.putChained(2132019023, resourceMap,
                CookieJoiner.putChained(2132019022, resourceMap,
                CookieJoiner.putChained(2132019011, resourceMap,
                CookieJoiner.putChained(2132019009, resourceMap,
                CookieJoiner.putChained(2132019016, resourceMap,
                CookieJoiner.putChained(2132019014, resourceMap,
                CookieJoiner.putChained(2132019015, resourceMap,
                CookieJoiner.putChained(2132019001, resourceMap,
                CookieJoiner.putChained(2132019008, resourceMap,
                CookieJoiner.putChained(2132019007, resourceMap,
                CookieJoiner.putChained(2132019006, resourceMap,
                CookieJoiner.putChained(2132019005, resourceMap,
                CookieJoiner.putChained(2132019004, resourceMap,
                CookieJoiner.putChained(2132019003, resourceMap,
                CookieJoiner.putChained(2132019002, resourceMap,
                CookieJoiner.putChained(2132019000, resourceMap,
                CookieJoiner.putChained(2132018996, resourceMap,
                CookieJoiner.putChained(2132018999, resourceMap,
                CookieJoiner.putChained(2132018998, resourceMap,
                CookieJoiner.putChained(2132018997, resourceMap,
                CookieJoiner.putChained(2132018995, resourceMap,
                CookieJoiner.putChained(2132018994, resourceMap,
                CookieJoiner.putChained(2132018291, secondaryResourceMap, CookieJoiner.putChained(2132018290, secondaryResourceMap, CookieJoiner.putChained(2132018289, secondaryResourceMap, CookieJoiner.putChained(2132018288, secondaryResourceMap, 1, 2), 3), 4), 0),
                1000), 1100), 1101), 1102), 1001), 1103), 2100), 2101), 2102), 2103), 2106), 2107), 2108), 2000), 4204),
                4203), 4205), 4000), 4200), 4213), 4214), 4215), 4209), 4208), 4210), 4001), 4211), 4202), 4212), 4201),
                5115), 5116), 5117), 5001), 5100), 5102), 5103), 5104), 5122), 5105), 5106), 5107), 5000), 5101), 5119),
                5120), 5121), 5110), 5108), 5114), 5112), 6000), 6003), 6002), 6004), 6204), 6206), 6205), 6203), 6209),
                6200), 6213), 6214), 6215), 6001), 6212), 6220), 6222), 6207), 6202), 6208), 6201), 7110), 7111), 7112),
                7102), 7108), 7107), 7109), 7000), 7105), 7106), 7115), 7117), 7103), 7113), 7114), 7116), 7101), 8001),
                8003), 8002), 8000), 2132019084);
    }

    /**
     * Only passes the handle on; the base constructor reads the question from it.
     */
    public MoodQuestionViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onQuestionView(View v) {
        // Hands the view to WalkMainViewModel.openWalkPage and does nothing else.
        WalkMainViewModel.openWalkPage(v);
    }

    public void onClose(View v) {
        // finish is false here, unlike option picks through onItemBound, which pass true.
        submitAnswer(v, selectedMood, false);
    }
}
