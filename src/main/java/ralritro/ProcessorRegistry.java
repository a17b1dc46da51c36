package ralritro;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessorRegistry {
    public static Map<Integer, List<CheckProcessor>> buildProcessorMap() {
        Map<Integer, List<CheckProcessor>> map = new ConcurrentHashMap<>();
        List<CheckProcessor> listCV = new ArrayList<>();
        listCV.add(new ResultMatcher());
        listCV.add(new ResultAnalyzer());
        listCV.add(new ResultCollector());
        map.put(listCV.get(0).getStatus(), listCV);

        List<CheckProcessor> listOP = new ArrayList<>();
        listOP.add(new StatusCheckHandler());
        map.put(listOP.get(0).getStatus(), listOP);

        List<CheckProcessor> listDC = new ArrayList<>();
        listDC.add(new EventCheckHandler());
        map.put(listDC.get(0).getStatus(), listDC);

        List<CheckProcessor> listID = new ArrayList<>();
        listID.add(new StateCheckHandler());
        map.put(listID.get(0).getStatus(), listID);
        return map;
    }
}
