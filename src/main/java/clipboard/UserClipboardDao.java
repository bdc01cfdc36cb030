package clipboard;

/** Access to the clipboard entries that the keyboard keeps in the userclipboard table. */
public interface UserClipboardDao {

    /** Removes every stored clipboard entry. */
    void deleteAll();
}
