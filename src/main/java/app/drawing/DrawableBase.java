package app.drawing;

import document.Entry;
import document.VisitException;
import document.Visitable;
import document.Visitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for drawables that are never empty, are always visible and report themselves as a single
 * entry.
 */
public abstract class DrawableBase implements Drawer, Visitable {
    protected Drawer painter = null;
    protected float offset = 0F;

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean accept(Visitor visitor) {
        try {
            return visitor.visit(this);
        } catch (VisitException e) {
            // A failed visit is reported as false instead of being thrown to the caller.
            return false;
        }
    }

    @Override
    public List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<Entry>();
        Entry entry = new Entry(this, true);
        entries.add(entry);
        return entries;
    }

    @Override
    public int type() {
        return 55;
    }
}
