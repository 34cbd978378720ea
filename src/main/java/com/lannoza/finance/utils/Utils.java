package com.lannoza.finance.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.R;
import com.lannoza.finance.config.AppApplication;

import java.util.Locale;
import java.util.Random;

/**
 * Static helpers for the screens and the data-binding layouts.
 *
 * Answer rows (positions 1-4) get one of four looks: true (green), false (red), selected (blue,
 * chosen but not judged yet) and normal. An index of 0 or null means "none".
 */
public class Utils {
    private static final Random random = new Random();

    private static final int LOOK_NORMAL = 0;
    private static final int LOOK_TRUE = 1;
    private static final int LOOK_FALSE = 2;
    private static final int LOOK_SELECTED = 3;

    public static boolean checkVisible(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean checkVisible(Spanned text) {
        return text != null && text.length() > 0;
    }

    public static boolean checkVisible(byte[] image) {
        return image != null && image.length > 0;
    }

    /**
     * Question and answer texts are HTML; plain line breaks are kept. Null gives null.
     */
    public static Spanned getHTMLText(String text) {
        if (text == null) {
            return null;
        }
        return HtmlCompat.fromHtml(text.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A section question with its number in front, e.g. "2. What is a stock?". A number below 1
     * shows the question alone.
     */
    public static Spanned getHTMLText(String question, int index) {
        if (question == null) {
            return null;
        }
        if (index < 1) {
            return getHTMLText(question);
        }
        return getHTMLText("<b>" + index + ".</b> " + question);
    }

    /**
     * A practice-test question with its place in the level, e.g. "Question 3: ...". A number below 1
     * shows the question alone.
     */
    public static Spanned getHTMLTextTest(String question, int index) {
        if (question == null) {
            return null;
        }
        if (index < 1) {
            return getHTMLText(question);
        }
        return getHTMLText("<b>Question " + index + ":</b> " + question);
    }

    /**
     * Label of the enroll button: a course that is not available yet takes a waiting list.
     */
    public static String getIsAvailable(boolean isAvailable) {
        return isAvailable ? "Enroll" : "Join waiting list";
    }

    /**
     * Practice tests and reviews: the true answer green, the wrong chosen one red.
     */
    public static String getTextColor(Integer indexTrue, Integer indexFalse, int position) {
        return textColor(look(indexTrue, indexFalse, null, position));
    }

    /**
     * Exams: as above, and without instant feedback the chosen answer (selectedIndex) blue.
     */
    public static String getTextColor(Integer indexTrue, Integer indexFalse, int position, Integer selectedIndex) {
        return textColor(look(indexTrue, indexFalse, selectedIndex, position));
    }

    public static Drawable getDrawableTrueFalse(Integer indexTrue, Integer indexFalse, int position) {
        return background(look(indexTrue, indexFalse, null, position));
    }

    public static Drawable getDrawableTrueFalse(Integer indexTrue, Integer indexFalse, int position, Integer selectedIndex) {
        return background(look(indexTrue, indexFalse, selectedIndex, position));
    }

    /**
     * Section questions: the chosen answer is blue until it is checked (isCheck). Once checked it
     * turns green when right and red when wrong. In a section the learner may try again after a
     * wrong answer, so the true answer stays hidden; in a shortcut, quiz or final test
     * (isShortcut) each question is answered once, so the true answer is shown green as well.
     */
    public static String getTextColorLearn(Integer indexCorrect, int position, Integer indexSelected,
                                           Boolean isCheck, Boolean isShortcut) {
        return textColor(lookLearn(indexCorrect, position, indexSelected, isCheck, isShortcut));
    }

    public static Drawable getDrawableTrueFalseLearn(Integer indexCorrect, int position, Integer indexSelected,
                                                     Boolean isCheck, Boolean isShortcut) {
        return background(lookLearn(indexCorrect, position, indexSelected, isCheck, isShortcut));
    }

    private static int look(Integer indexTrue, Integer indexFalse, Integer selectedIndex, int position) {
        if (is(indexTrue, position)) {
            return LOOK_TRUE;
        }
        if (is(indexFalse, position)) {
            return LOOK_FALSE;
        }
        if (is(selectedIndex, position)) {
            return LOOK_SELECTED;
        }
        return LOOK_NORMAL;
    }

    private static int lookLearn(Integer indexCorrect, int position, Integer indexSelected,
                                 Boolean isCheck, Boolean isShortcut) {
        boolean selected = is(indexSelected, position);
        if (isCheck == null || !isCheck) {
            return selected ? LOOK_SELECTED : LOOK_NORMAL;
        }
        if (selected) {
            return is(indexCorrect, position) ? LOOK_TRUE : LOOK_FALSE;
        }
        if (isShortcut != null && isShortcut && is(indexCorrect, position)) {
            return LOOK_TRUE;
        }
        return LOOK_NORMAL;
    }

    private static boolean is(Integer index, int position) {
        return index != null && index == position;
    }

    /**
     * A colour string such as "#ff1b5e20", the form Color.parseColor reads.
     */
    private static String textColor(int look) {
        int colorRes;
        switch (look) {
            case LOOK_TRUE:
                colorRes = R.color.answer_text_true;
                break;
            case LOOK_FALSE:
                colorRes = R.color.answer_text_false;
                break;
            case LOOK_SELECTED:
                colorRes = R.color.answer_text_selected;
                break;
            default:
                colorRes = R.color.answer_text_normal;
        }
        int color = ContextCompat.getColor(AppApplication.getInstance(), colorRes);
        return String.format(Locale.US, "#%08x", color);
    }

    private static Drawable background(int look) {
        int drawableRes;
        switch (look) {
            case LOOK_TRUE:
                drawableRes = R.drawable.answer_border_radius_true;
                break;
            case LOOK_FALSE:
                drawableRes = R.drawable.answer_border_radius_false;
                break;
            case LOOK_SELECTED:
                drawableRes = R.drawable.answer_border_radius_selected;
                break;
            default:
                drawableRes = R.drawable.answer_border_radius_normal;
        }
        return ContextCompat.getDrawable(AppApplication.getInstance(), drawableRes);
    }

    /**
     * Seconds left as "m:ss", or "h:mm:ss" from an hour up. Below 0 shows "0:00".
     */
    public static String formatTimeRemained(Long seconds) {
        long left = seconds == null ? 0 : Math.max(0, seconds);
        long hours = left / 3600;
        long minutes = (left % 3600) / 60;
        long secs = left % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    /**
     * Star number `position` (1-5) of a rating: 1 full, 0 half, 2 empty, as the course card's
     * layout reads them. For example 3.5 gives full, full, full, half, empty.
     */
    public static int getStar(Double rate, int position) {
        double value = rate == null ? 0 : rate;
        if (value >= position) {
            return 1;
        }
        if (value >= position - 0.5) {
            return 0;
        }
        return 2;
    }

    public static int randInt() {
        return random.nextInt();
    }

    /**
     * Opens a link outside the app. An empty link, or a device without an app for it, does
     * nothing.
     */
    public static void redirect(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = AppApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            GLog.e(e.getLocalizedMessage());
        }
    }

    /**
     * A mail to `to` (may be empty: the user fills it in), for a chooser of mail apps.
     */
    public static Intent emailIntent(String to) {
        return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to == null ? "" : to, null));
    }

    /**
     * True when nobody is signed in or the user is the anonymous one, i.e. the Login row shows.
     */
    public static boolean isAnonymous() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null || user.isAnonymous();
    }

    public static String getEmailLogin() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null || user.getEmail() == null) {
            return "";
        }
        return user.getEmail();
    }
}
