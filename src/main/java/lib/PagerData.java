package lib;

/** The data a pager's pages are bound to, by position. */
public interface PagerData {
}
