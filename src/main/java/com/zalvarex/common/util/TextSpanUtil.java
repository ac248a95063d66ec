/*
 * Static helpers that attach a span to a Spannable, either over a given start-to-end range or over
 * the first occurrence of a text found with indexOf. Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so
 * characters inserted later at either edge are not covered. Only setRepeatSpanColor and
 * setSpaceSpan cover every match. The text-based methods up to setSpanColor return quietly when
 * the text is absent, and the later text-based ones do not check.
 */
package com.zalvarex.common.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class TextSpanUtil {

	/**
	 * AbsoluteSizeSpan(int) takes the size in pixels, not sp.
	 */
	public static void setTextSize(SpannableString spannableString, int size, int start, int end) {
		spannableString.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setTextSize(SpannableString spannableString, int size, String text) {
		String spString = spannableString.toString();
		if (spString.indexOf(text) == -1) {
			return;
		}
		// Example: in "Total 12" with text "12" the span covers 6 to 8; only the first match is
		// styled.
		spannableString.setSpan(new AbsoluteSizeSpan(size), spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setCustomVerticalCenterSpan(SpannableString spannableString, float size, int start, int end) {
		spannableString.setSpan(new CustomVerticalCenterSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setCustomVerticalCenterSpan(Spannable spannableString, float size, String text) {
		String spString = spannableString.toString();
		if (spString.indexOf(text) == -1) {
			return;
		}
		spannableString.setSpan(new CustomVerticalCenterSpan(size), spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/**
	 * RelativeSizeSpan scales the existing size; for example, 1.5f makes the range half again as
	 * large.
	 */
	public static void setRelativeSizeSpan(SpannableString spannableString, float proportion, int start, int end) {
		spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setRelativeSizeSpan(Spannable spannableString, float proportion, String text) {
		String spString = spannableString.toString();
		if (spString.indexOf(text) == -1) {
			return;
		}
		spannableString.setSpan(new RelativeSizeSpan(proportion), spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setSpanColor(Spannable spannable, int color, int start, int end) {
		spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setSpanColor(Spannable spannable, int color, String text) {
		String spString = spannable.toString();
		if (spString.indexOf(text) == -1) {
			return;
		}
		spannable.setSpan(new ForegroundColorSpan(color), spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setRepeatSpanColor(Spannable spannable, int color, String text) {
		String spString = spannable.toString();
		// An empty text would match at every index without advancing, so it is rejected before the
		// loop.
		if (text.length() == 0) {
			return;
		}
		int index = 0;
		while (index < spString.length()) {
			int findex = spString.indexOf(text, index);
			if (findex == -1) {
				break;
			}
			int findlast = findex + text.length();
			spannable.setSpan(new ForegroundColorSpan(color), findex, findlast, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Search resumes after each match, so matches never overlap. "aaa" with "aa" colors
			// only 0 to 2, and "a-b-a" with "a" colors 0 to 1 and 4 to 5.
			index = findlast;
		}
	}

	public static void setSpanClick(Spannable spannable, int start, int end, ClickableSpan clickableSpan) {
		spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setSpanClick(Spannable spannable, String text, ClickableSpan clickableSpan) {
		String spString = spannable.toString();
		// setSpanStyle, setImageSpan and setUnderLineSpan use the same lookup. A missing text
		// makes the start -1 and the end text.length() - 1.
		spannable.setSpan(clickableSpan, spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setSpanStyle(Spannable spannable, String text, StyleSpan styleSpan) {
		String spString = spannable.toString();
		spannable.setSpan(styleSpan, spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setImageSpan(Spannable spannable, Drawable drawable, String text) {
		String spString = spannable.toString();
		// The drawable is sized to its intrinsic width and height before it is attached.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		spannable.setSpan(new CenterSpaceImageSpan(drawable, 0, 0), spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setUnderLineSpan(Spannable spannable, String text, UnderlineSpan underlineSpan) {
		String spString = spannable.toString();
		spannable.setSpan(underlineSpan, spString.indexOf(text), spString.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setSpaceSpan(Spannable spannable, char key, int height) {
		String spString = spannable.toString();
		// One transparent drawable, 1 wide and height tall, is shared by every span. Each
		// character equal to key gets its own CenterSpaceImageSpan over that single position.
		Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
		drawable.setBounds(0, 0, 1, height);
		char[] textChar = spString.toCharArray();
		for (int i = 0; i < textChar.length; i++) {
			if (textChar[i] == key) {
				spannable.setSpan(new CenterSpaceImageSpan(drawable, 0, 0), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

}
