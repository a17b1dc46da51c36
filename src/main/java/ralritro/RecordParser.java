package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析并保存按分隔符分段的条目列表
 */
public class RecordParser {
    public RecordParser() {
        if (ThreadUtils.isOnMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1) {
                        Object[] objs = (Object[]) message.obj;
                        runLoad(RecordParser.this, (String) objs[0], (String) objs[1], (ItemBuffer) objs[2]);
                    }
                }
            };
        }
    }

    public static void runLoad(RecordParser parser, String url, String content, ItemBuffer itemBuffer) {
        parser.loadAndNotify(url, content, itemBuffer);
    }

    public final float parseNumber(@NonNull String scoreStr) {
        float number = 0.0f;

        if (scoreStr.endsWith(StringFog.decrypt(""))) {
            scoreStr = scoreStr.substring(0, scoreStr.length() - 1);
        }
        try {
            number = Float.parseFloat(scoreStr);
        } catch (NumberFormatException e) {
        }

        return number;
    }

    public String buildText(List<NumberItem> items) {
        String text = "";
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                NumberItem item = items.get(i);
                text += (StringFog.decrypt("") + item.getNumber() + StringFog.decrypt("") + item.getUrl()) + "\n";
            }
        }

        return text;
    }

    public final List<NumberItem> parseItems(String url, String content) {
        if (!TextUtils.isEmpty(content)) {
            String[] items = content.split(StringFog.decrypt(""));
            if (items.length > 1) {
                List<NumberItem> list = new ArrayList<NumberItem>(items.length - 1);
                for (int i = 1; i < items.length; i++) {
                    if (!containsItem(list, parseItem(url, items[i]))) {
                        list.add(parseItem(url, items[i]));
                    }
                }
                return list;
            }
        }
        return null;
    }

    public synchronized List<NumberItem> loadItems(String key, String content, String file) {
        if (!TextUtils.isEmpty(content)) {
            if (content.contains(StringFog.decrypt(""))) {
                String item = extractSection(key, content);
                if (!TextUtils.isEmpty(item)) {
                    HttpClient client = new HttpClient();
                    String respContent = client.fetch(item);
                    try {
                        FileUtils3.writeFile(file, respContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return parseItems(item, respContent);
                }
            } else {
                return parseItems(key, content);
            }
        }
        return null;
    }

    public final void loadAndNotify(String url, String content, ItemBuffer songListBuffer) {
        List<NumberItem> newItems = parseItems(url, content);
        if (songListBuffer != null) {
            if (newItems != null && newItems.size() > 0) {
                songListBuffer.addItems(newItems);
            } else {
                songListBuffer.clear();
            }
        }
    }

    public boolean saveItems(Context context, @NonNull String file, List<NumberItem> songs) {
        String songsStr = buildText(songs);
        if (!TextUtils.isEmpty(songsStr)) {

            String oldContent = null;
            try {
                oldContent = FileUtils3.readFile(file);
            } catch (Exception e) {
                e.printStackTrace();
                StatsReporter4.reportMessage(context, StringFog.decrypt("") + e.toString());
            }
            if (!TextUtils.isEmpty(oldContent)) {
                int index = oldContent.indexOf(StringFog.decrypt(""));
                String newContent;
                if (index > 0) {
                    String oldBase = oldContent.substring(0, index);
                    if (!oldBase.endsWith("\n")) {
                        oldBase += "\n";
                    }
                    newContent = oldBase + songsStr + StringFog.decrypt("");

                    try {
                        return FileUtils3.writeFile(file, newContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatsReporter4.reportMessage(context, StringFog.decrypt("") + e.toString());
                    }
                } else {
                    float maxScore = maxScore(songs);

                    newContent = StringFog.decrypt("")
                            + maxScore + "\n" + songsStr + StringFog.decrypt("");

                    try {
                        return FileUtils3.writeFile(file, newContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatsReporter4.reportMessage(context, StringFog.decrypt("") + e.toString());
                    }
                }
            }
        } else {
            StatsReporter4.reportMessage(context, StringFog.decrypt(""));
        }

        return false;
    }

    //集合中是否包含item
    public final boolean containsItem(List<NumberItem> items, NumberItem item) {
        if (item != null && items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getUrl(), item.getUrl())) {
                    return true;
                }
            }
        }

        return false;
    }

    public float maxScore(List<NumberItem> songs) {
        float maxScore = 0.0f;
        if (songs != null) {
            for (int i = 0; i < songs.size(); i++) {
                NumberItem item = songs.get(i);
                if (item.getNumber() > maxScore) {
                    maxScore = item.getNumber();
                }
            }
        }
        return maxScore;
    }

    public final String extractSection(String siteUrl, String line) {
        if (!TextUtils.isEmpty(line)) {
            String[] vals = line.split(StringFog.decrypt(""));
            if (vals.length > 1) {
                String[] scoreArr = vals[1].split("\n");
                return UrlUtils.resolveUrl(siteUrl, scoreArr[1].trim());
            }
        }
        return null;
    }

    public final NumberItem parseItem(@NonNull String url, @NonNull String content) {
        String[] items = content.split("\n");
        if (items.length >= 2) { //回车个数
            for (int i = 1; i < items.length; i++) {
                if (!items[i].startsWith(StringFog.decrypt(""))) {
                    return new NumberItem(UrlUtils.resolveUrl(url, items[i].trim()), parseNumber(items[0].trim()));
                }
            }
        }
        return null;
    }

}
