package ralritro;

/**
 * Windows error codes (decimal) of SMB/RPC replies and their texts, in ascending order (binary
 * search), for BaseNode2.formatDecimalStatus.
 */
public interface ExceptionMarker {
    int[] ERROR_CODES = {0, 2, 3, 5, 53, 67, 87, 230, 231, 232, 233, 234, 2123, 2221, 6118};

    String[] ERROR_MESSAGES = {
            "The operation completed successfully.",
            "The file was not found.",
            "The path was not found.",
            "Access is denied.",
            "The network path was not found.",
            "The network name was not found.",
            "A parameter is not valid.",
            "The pipe state is not valid.",
            "All pipe instances are busy.",
            "The pipe is being closed.",
            "No process is on the other end of the pipe.",
            "More data is available.",
            "The buffer is too small.",
            "The user name was not found.",
            "No browser servers were found.",
    };
}
