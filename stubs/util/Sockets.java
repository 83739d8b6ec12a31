// Stand-in for the HTTP client's socket helpers.
package util;

import java.io.IOException;
import java.net.Socket;

public final class Sockets {
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
