/*
 * Supplies the iText Element behaviour for drawables. An instance reports itself as content, not
 * nestable, of type YMARK, and as a single Chunk that wraps it. Subclasses supply the drawing from
 * Drawer and may shift it with offset.
 */
package app.drawing;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ElementListener;

import java.util.ArrayList;

/**
 * Base for drawables that are never nestable, are always content and report themselves as a single
 * entry.
 */
public abstract class DrawableBase implements Drawer, Element {
    protected Drawer painter = null;
    protected float offset = 0F;

    @Override
    public boolean isNestable() {
        return false;
    }

    @Override
    public boolean isContent() {
        return true;
    }

    @Override
    public boolean process(ElementListener visitor) {
        try {
            // The listener's own result is returned; a DocumentException from it turns into false.
            return visitor.add(this);
        } catch (DocumentException e) {
            return false;
        }
    }

    @Override
    public ArrayList<Element> getChunks() {
        ArrayList<Element> entries = new ArrayList<Element>();
        // A new list and Chunk are built on each call, both wrapping this same drawable.
        Chunk entry = new Chunk(this, true);
        entries.add(entry);
        return entries;
    }

    @Override
    public int type() {
        return Element.YMARK;
    }
}
