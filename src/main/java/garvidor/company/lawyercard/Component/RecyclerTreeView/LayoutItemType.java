package garvidor.company.lawyercard.Component.RecyclerTreeView;

/**
 * Something shown with a row layout: a tree node's content, or the binder that draws it.
 */
public interface LayoutItemType {
    int getLayoutId();
}
