package ralritro;

/**
 * DOS errors of SMB replies: each row is {code << 16 | error class (1 DOS, 2 server), NT status},
 * rows in ascending order (binary search), with their texts, for BaseNode2.
 */
public interface DosErrorTable {
    int[][] DOS_ERROR_CODES = {
            {0x00000000, 0x00000000},
            {0x00010001, 0xC0000002},
            {0x00010002, 0xC0000001},
            {0x00020001, 0xC000000F},
            {0x00020002, 0xC000006A},
            {0x00030001, 0xC000003A},
            {0x00040001, 0xC000011F},
            {0x00040002, 0xC00000CA},
            {0x00050001, 0xC0000022},
            {0x00050002, 0xC00000C9},
            {0x00060001, 0xC0000008},
            {0x00060002, 0xC00000CC},
            {0x00080001, 0xC0000017},
            {0x00120001, 0x80000006},
            {0x00200001, 0xC0000043},
            {0x00500001, 0xC0000035},
            {0x00570001, 0xC000000D},
            {0x007B0001, 0xC0000033},
            {0x00E70001, 0xC00000AE},
            {0x00E80001, 0xC00000B1},
            {0x00E90001, 0xC00000B0},
            {0x00EA0001, 0x80000005},
    };

    String[] DOS_ERROR_MESSAGES = {
            "The operation completed successfully.",
            "The function is not supported.",
            "The server failed.",
            "The file was not found.",
            "The password is wrong.",
            "The path was not found.",
            "Too many files are open.",
            "Network access is denied.",
            "Access is denied.",
            "The network name was deleted.",
            "The handle is invalid.",
            "The network name was not found.",
            "There is not enough memory.",
            "There are no more files.",
            "The file is in use by another process.",
            "The file already exists.",
            "A parameter is not valid.",
            "The name is not valid.",
            "The pipe is busy.",
            "The pipe is being closed.",
            "The pipe is not connected.",
            "More data is available.",
    };
}
