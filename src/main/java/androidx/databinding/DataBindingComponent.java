package androidx.databinding;

/**
 * The data binding compiler writes this interface for each app, with a getter for each class that
 * holds instance binding adapters. This app has none, so it has no members.
 */
public interface DataBindingComponent {
}
