package ir.mirrajabi.searchdialog.core;

/**
 * Stand-in for the search dialog library's Searchable (not served here): an item that a search
 * dialog shows and matches by its title.
 */
public interface Searchable {
    String getTitle();
}
