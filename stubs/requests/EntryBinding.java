// Stand-in for a request entry's binding: its owner and its id (may be null).
package requests;

import owners.OwnerRef;

public class EntryBinding {
    public final OwnerRef owner;
    private final Integer id;

    public EntryBinding(OwnerRef owner, Integer id) {
        this.owner = owner;
        this.id = id;
    }

    public Integer id() {
        return id;
    }
}
