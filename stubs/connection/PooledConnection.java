// Stand-in for the HTTP client's pooled connection.
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class PooledConnection {
    public final Socket socket;
    public final List<Object> calls = new ArrayList<>();
    public long idleAtNs = System.nanoTime();
    public boolean noNewExchanges;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
