/*
 * Serves one ByteBuffer as a Cronet upload body. Each read copies from the buffer's position into
 * the sink's buffer, and rewind restarts from index zero, so the position is the progress marker
 * that reads and rewinds share.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() {
        // The limit, not remaining(), is reported, so the length counts from index zero whatever
        // the position is.
        return this.buffer.limit();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            if (byteBuffer.remaining() >= this.buffer.remaining()) {
                byteBuffer.put(this.buffer);
            } else {
                // Copy only as much as fits, then restore the source limit.
                int limit = this.buffer.limit();
                int position = this.buffer.position();
                ((Buffer) this.buffer).limit(byteBuffer.remaining() + position);
                byteBuffer.put(this.buffer);
                ((Buffer) this.buffer).limit(limit);
            }
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
