package ralritro;

import java.util.List;

/** Answer of the vendor lookup service: the vendor of each MAC prefix asked for. */
public class QueryResult {
    public List<CompanyItem> items;

    public static class CompanyItem {
        /** The MAC prefix (first three bytes, upper-case hex). */
        public String fileId;
        /** The vendor's name. */
        public String firmName;

        public String getFileId() {
            return fileId;
        }

        public String getFirmName() {
            return firmName;
        }

        public void setFirmName(String firmName) {
            this.firmName = firmName;
        }
    }
}
