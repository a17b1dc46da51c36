package ralritro;

/** Tools chain step for request code 87: the in-repo {@link PermissionRequestAction} under the name DeepCleanFragment uses. */
public class CleanStep9 extends PermissionRequestAction {
}
