/*
 * Groups four strings in a fixed order; the fields are public and may be changed later.
 */
package app.ui2;

public class AdKeySet {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public AdKeySet(String first, String second, String third, String fourth){
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
