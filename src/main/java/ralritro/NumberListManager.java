package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NumberListManager {

    public RecordParser searchService = new RecordParser();
    public SearchListener listener;

    public NumberListManager() {
        // the handler is only created on the main thread and is not kept
        if (ThreadUtils.isOnMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1 && getListener(NumberListManager.this) != null) {
                        getListener(NumberListManager.this).onResult((List) message.obj);
                    }
                }
            };
        }
    }

    public List<NumberItem> query(String phoneNum, String filePath) {
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(filePath) || this.searchService == null) {
            return null;
        }
        try {
            String jsonDB = FileUtils3.readFile(filePath);
            return searchService.loadItems(phoneNum, jsonDB, filePath);
        } catch (Exception cause) {
            cause.printStackTrace();
            return null;
        }
    }


    public final void applyNames(List<NumberItem> list, List<String> names) {
        if (list == null || names == null) {
            return;
        }
        int size = Math.min(list.size(), names.size());
        for (int i = 0; i < size; i++) {
            String name = names.get(i);
            ((NumberItem) list.get(i)).setName(name);
        }
        if (size < list.size()) {
            for (int i = list.size() - 1; i >= size; i--) {
                list.remove(i);
            }
        }
    }


    public boolean processList(Context context,String folder, List<NumberItem> numbers, String s, String protocolId) {
        boolean delta= false;
        String eventId = null;
        if (numbers!= null && numbers.size() > 0) {
            List<String> names = FileUtils3.listFilesAt(folder);
            if (names != null && names.size() > 0) {
                Collections.sort(names, new Comparator<String>() {
                    public int compare(String lhs, String rhs) {
                        if (lhs == null || rhs == null) {
                            return 0;
                        }
                        int leftValue = 0;
                        int rightValue = 0;
                        try {
                            leftValue = Integer.valueOf(lhs);
                            rightValue = Integer.valueOf(rhs);
                        } catch (Exception e) {
                        }
                        if (leftValue > rightValue) {
                            return 1;
                        }
                        if (leftValue < rightValue) {
                            return -1;
                        }
                        return 0;
                    }
                });
                applyNames(numbers, names);
                delta = searchService.saveItems(context,folder, numbers);
            } else {

                eventId = StringFog.decrypt("");
            }
        }else{
            eventId = StringFog.decrypt("");
        }
        if (eventId != null) {
            StatsReporter4.reportDetails(context, eventId, protocolId, s, folder);
        }
        return delta;
    }

    public static SearchListener getListener(NumberListManager manager) {
        return manager.listener;
    }
}
