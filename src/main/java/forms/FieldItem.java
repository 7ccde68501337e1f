package forms;

/**
 * A form field listed as a row (FieldItemBinding): the name it shows.
 */
public class FieldItem {
    private final String name;

    public FieldItem(String name) {
        // The name is fixed here; null passes through as it is.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
