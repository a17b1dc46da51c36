package ralritro;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public final class KeywordHighlighter {
    public static final SpannableString highlightKeywords(String name, String[] keywords, int color) {
        String str = name;
        boolean isEmpty = true;
        if (str.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(str);
        String[] words = keywords;
        int count = words.length;
        int position = 0;
        while (position < count) {
            String keyword = words[position];
            // Only the first occurrence of each keyword is colored.
            int index = StringSplitter.indexOf((CharSequence) str, keyword, 0, false, 6, (Object) null);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(color), index, keyword.length() + index, 17);
            }
            position++;
        }
        return spannableString;
    }
}
