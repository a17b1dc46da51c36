package ralritro;

/* A node of the scan result tree. */
public interface TreeNode {
    TreeNode getParent();

    void release();
}
