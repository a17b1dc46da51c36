package ralritro;

public class StringInfoBean {
    public String title;
    public String subtitle;
    public String summary;
    public String label;

    public void setLabel(String str){
        this.label=str;
    }

    public String getTitle(){
        return this.title;
    }

    public void setTitleHook(String str){
    }

    public String getSummary(){
        return this.summary;
    }

    public void setTitle(String str){
        this.title=str;
    }

    public String getLabel(){
        return this.label;
    }

    public void setLabelHook(String str){
    }

    public String getSubtitle(){
        return this.subtitle;
    }

    public void setSummary(String str){
        this.summary=str;
    }

    public void setSubtitle(String str){
        this.subtitle=str;
    }

}
