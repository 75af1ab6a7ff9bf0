package app.identity;

/**
 * Written for app.repository.Store, which names it as the store's own id and uses no member of it;
 * the library it was copied from could not be told from the code.
 */
public interface Identifier {
}
