// Stand-in for the HTTP client's HTTP/2 connection.
package http2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

import util.Sockets;

public final class Http2Connection {
    public final Socket socket;
    public final Writer writer = new Writer();

    public Http2Connection(Socket socket) {
        this.socket = socket;
    }

    /**
     * Only closes the socket and ignores the codes and cause, whereas the real client's close
     * first sends GOAWAY.
     */
    public void close(int connectionCode, int streamCode, IOException cause) {
        Sockets.closeQuietly(this.socket);
    }

    public final class Writer {
        public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
            // frame header: length 8 (3 bytes), type 6 (PING), flags, stream 0; then the payload
            byte[] frame = ByteBuffer.allocate(17).putInt(8 << 8 | 6).put((byte) (ack ? 1 : 0)).putInt(0).putInt(payload1).putInt(payload2).array();
            OutputStream out = Http2Connection.this.socket.getOutputStream();
            out.write(frame);
            out.flush();
        }
    }
}
