package ralritro;

import java.io.IOException;

public class RalriTroIoException extends IOException {
}
