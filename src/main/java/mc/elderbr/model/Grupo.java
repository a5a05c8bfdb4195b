/*
 * Holds a group's name and id, set by the constructor and only read afterwards.
 */
package mc.elderbr.model;

public class Grupo {

    private String name;
    private int id;

    public Grupo(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
