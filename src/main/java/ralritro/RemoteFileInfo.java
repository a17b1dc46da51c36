package ralritro;

public class RemoteFileInfo {
    public String name;
    public String path;
    public String url;
    public String hash;
    public long timestamp;

    public RemoteFileInfo(){
        name="";
        path="";
        url="";
        hash="";
        timestamp=0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSize(long size){

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return name;
    }

    public void setHash(String hash){
        this.hash = hash;
    }
    public String getHash(){
        return hash;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
