/*
 * Exposes a FileChannel as a plain ByteChannel by forwarding close, isOpen, read and write
 * unchanged to the wrapped channel.
 */
package mp4;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public final class ChannelWrapper implements ByteChannel, Channel, Closeable, ReadableByteChannel, WritableByteChannel {
  /**
   * Must be set before any method is called, since each method dereferences it directly.
   */
  public FileChannel channel;
  
  public final void close() throws IOException {
    this.channel.close();
  }
  
  public final boolean isOpen() {
    return this.channel.isOpen();
  }
  
  public final int read(ByteBuffer paramByteBuffer) throws IOException {
    return this.channel.read(paramByteBuffer);
  }
  
  public final int write(ByteBuffer paramByteBuffer) throws IOException {
    return this.channel.write(paramByteBuffer);
  }
}
