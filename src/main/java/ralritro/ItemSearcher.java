package ralritro;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class ItemSearcher<T extends Refreshable & Labeled> {

    public final List<T> items;
    public final List<T> filtered = new ArrayList<>();
    public final Handler handler;
    public String lastQuery;

    static {
        StringFog.brteqbvgw("");
    }

    public static final Pattern splitPattern = Pattern.compile(StringFog.brteqbvgw(""));

    public ItemSearcher(List<T> items) {
        this.items = items;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void cancelPending(boolean cancelDelayed) {
        if (cancelDelayed) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void searchContactsAsync(String query, SearchResultListener listener) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ArrayList<AppListItem> result = searchContacts(query);
                listener.onSecondaryItems(query, result);
                return null;
            }
        });
    }

    public void searchCallsAsync(String query, SearchResultListener listener) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ArrayList<ListItem> result = searchCalls(query);
                listener.onTertiaryItems(query, result);
                return null;
            }
        });
    }

    public void searchMessagesAsync(String query, SearchResultListener listener) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ArrayList<AppInfo> result = searchMessages(query);
                listener.onPrimaryItems(query, result);
                return null;
            }
        });
    }

    public ArrayList<AppListItem> searchContacts(String query) {
        query = query.toLowerCase(Locale.US);
        // A query extending the previous one only needs to narrow the last result
        if (lastQuery == null || !query.startsWith(lastQuery)) {
            filtered.clear();
            filtered.addAll(items);
        }
        lastQuery = query;

        List<T> newFiltered = new ArrayList<>();
        ArrayList<AppListItem> result = new ArrayList<>();
        for (T item : filtered) {
            if (matches(item, query)) {
                result.add((AppListItem) item);
                newFiltered.add(item);
            }
        }
        filtered.clear();
        filtered.addAll(newFiltered);
        return result;
    }

    public ArrayList<ListItem> searchCalls(String query) {
        query = query.toLowerCase(Locale.US);
        if (lastQuery == null || !query.startsWith(lastQuery)) {
            filtered.clear();
            filtered.addAll(items);
        }
        lastQuery = query;

        List<T> newFiltered = new ArrayList<>();
        ArrayList<ListItem> result = new ArrayList<>();
        for (T item : filtered) {
            if (matches(item, query)) {
                result.add((ListItem) item);
                newFiltered.add(item);
            }
        }
        filtered.clear();
        filtered.addAll(newFiltered);
        return result;
    }

    public ArrayList<AppInfo> searchMessages(String query) {
        query = query.toLowerCase(Locale.US);
        if (lastQuery == null || !query.startsWith(lastQuery)) {
            filtered.clear();
            filtered.addAll(items);
        }
        lastQuery = query;

        List<T> newFiltered = new ArrayList<>();
        ArrayList<AppInfo> result = new ArrayList<>();
        for (T item : filtered) {
            if (matches(item, query)) {
                result.add((AppInfo) item);
                newFiltered.add(item);
            }
        }
        filtered.clear();
        filtered.addAll(newFiltered);
        return result;
    }

    public boolean matches(T item, String query) {
        String label = (String) item.getLabel();
        if (TextUtils.isEmpty(item.getLabel())) {
            return false;
        }
        if (Locale.getDefault().equals(Locale.CHINA)) {
            PinyinHelper instance = PinyinHelper.getInstance();
            ArrayList<PinyinHelper.PinyinToken> queryTokens = instance.tokenize(query);
            if (queryTokens.size() == 0) {
                return false;
            }
            return matchesPinyin(queryTokens, instance.tokenize(label), query);
        }

        String[] queryWords = splitPattern.split(query);
        String[] labelWords = splitPattern.split(label.toLowerCase(Locale.US));
        if (queryWords.length == 0) return false;

        // Collect the label from the first word matching the query, plus the initials of all words
        StringBuilder fullName = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < labelWords.length; i++) {
            String labelWord = labelWords[i];
            if (labelWord.startsWith(queryWords[0])) {
                fullName.append(labelWord).append(' ');
            } else if (fullName.length() > 0) {
                fullName.append(labelWord).append(' ');
            }
            if (!TextUtils.isEmpty(labelWords[i])) {
                initials.append(labelWords[i].charAt(0));
            }
        }

        if (fullName.toString().startsWith(query)) return true;
        return initials.toString().contains(query.replaceAll(" ", ""));
    }

    public final boolean matchesPinyin(ArrayList<PinyinHelper.PinyinToken> queryTokens, ArrayList<PinyinHelper.PinyinToken> tokens, String query) {
        StringBuilder initials = new StringBuilder();
        StringBuilder fullmatch = new StringBuilder();
        StringBuilder fullmatchShort = new StringBuilder();
        String prefix = queryTokens.get(0).pinyin;
        String prefixShort = queryTokens.get(0).shortForm;
        for (int i = 0; i < tokens.size(); i++) {
            PinyinHelper.PinyinToken token = tokens.get(i);
            String pinyin = token.pinyin.toLowerCase(Locale.US);
            String shortPinyin = token.shortForm.toLowerCase(Locale.US);
            if (pinyin.startsWith(prefix) || prefix.startsWith(pinyin)) {
                fullmatch.append(pinyin);
            } else if (fullmatch.length() > 0) {
                fullmatch.append(pinyin);
            }
            initials.append(pinyin.charAt(0));
            if (shortPinyin.startsWith(prefixShort) || prefixShort.startsWith(shortPinyin)) {
                fullmatchShort.append(shortPinyin);
            } else if (fullmatchShort.length() > 0) {
                fullmatchShort.append(shortPinyin);
            }
        }
        boolean match = initials.toString().contains(query.replaceAll(" ", ""));
        if (!match) {
            match = fullmatch.toString().startsWith(query);
        }
        if (!match) {
            match = fullmatchShort.toString().startsWith(query);
        }
        return match;
    }
}
