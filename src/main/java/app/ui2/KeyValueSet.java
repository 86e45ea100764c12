package app.ui2;

public class KeyValueSet {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public KeyValueSet(String k1, String v1, String k2, String v2){
        this.first = k1;
        this.second = v1;
        this.third = k2;
        this.fourth = v2;
    }
}
