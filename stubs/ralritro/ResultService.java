// Stand-in for Tinker's patch result service (Tinker is not served): no patch runs, so no result
// ever comes to it.
package ralritro;

public class ResultService {
}
