package app.data;

/**
 * Written for app.repository.Store and Resolver, which name it as the key of their entries and use
 * no member of it; the library they were copied from could not be told from the code.
 */
public interface DataKey {
}
