// A replacement for chihane's JDAddressSelector County model. The callers use both field names: id
// and name, and a (the id) and c (the name); the selector copies whichever pair is set to the other.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
    public int a;
    public String c;
}
