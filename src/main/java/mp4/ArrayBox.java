/*
 * Serializes and parses a table box: the version/flags word from HeaderBox, a 4-byte entry count,
 * and then that many fixed-width entries. size, write and read all branch on kind, and they must
 * agree on the entry width: 8 bytes for longs and int pairs, 12 for weighted and triple entries,
 * and 4 for plain ints. read replaces items with a new container each time, and write and size
 * need items set to the matching type beforehand.
 */
package mp4;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind sets the element layout: 0 is long[], 1 is IntPair[], 2 is a WeightedEntry list, 3 is
 * TripleEntry[], 4 is int[], and anything else is IntPair[]. items must hold the matching type,
 * or the casts throw.
 */
public final class ArrayBox extends HeaderBox {
    public Object items;
    public final int kind;

    public ArrayBox(BoxHeader header, int kind) {
        super(header);
        this.kind = kind;
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        int i = 0;
        switch (this.kind) {
            case 0:
                // In every layout, the version/flags word from HeaderBox comes before the count.
                super.write(byteBuffer);
                byteBuffer.putInt(((long[]) this.items).length);
                while (true) {
                    long[] values = (long[]) this.items;
                    if (i < values.length) {
                        byteBuffer.putLong(values[i]);
                        i++;
                    } else {
                        return;
                    }
                }
            case 1:
                super.write(byteBuffer);
                byteBuffer.putInt(((IntPair[]) this.items).length);
                while (true) {
                    IntPair[] pairs = (IntPair[]) this.items;
                    if (i < pairs.length) {
                        byteBuffer.putInt(pairs[i].first);
                        byteBuffer.putInt(((IntPair[]) this.items)[i].second);
                        i++;
                    } else {
                        return;
                    }
                }
            case 2:
                super.write(byteBuffer);
                byteBuffer.putInt(((ArrayList) this.items).size());
                Iterator it = ((ArrayList) this.items).iterator();
                while (it.hasNext()) {
                    WeightedEntry entry = (WeightedEntry) it.next();
                    // id and start are narrowed to int, so only their low 32 bits are written; a
                    // weight of 0.5 becomes 32768, and the cast truncates toward zero.
                    byteBuffer.putInt((int) entry.id);
                    byteBuffer.putInt((int) entry.start);
                    // 16.16 fixed point
                    byteBuffer.putInt((int) (entry.weight * 65536.0f));
                }
                return;
            case 3:
                super.write(byteBuffer);
                byteBuffer.putInt(((TripleEntry[]) this.items).length);
                while (true) {
                    TripleEntry[] entries = (TripleEntry[]) this.items;
                    if (i < entries.length) {
                        TripleEntry entry = entries[i];
                        // first is narrowed to int before it is written.
                        byteBuffer.putInt((int) entry.first);
                        byteBuffer.putInt(entry.second);
                        byteBuffer.putInt(entry.third);
                        i++;
                    } else {
                        return;
                    }
                }
            case 4:
                super.write(byteBuffer);
                byteBuffer.putInt(((int[]) this.items).length);
                while (true) {
                    int[] values = (int[]) this.items;
                    if (i < values.length) {
                        byteBuffer.putInt(values[i]);
                        i++;
                    } else {
                        return;
                    }
                }
            default:
                super.write(byteBuffer);
                byteBuffer.putInt(((IntPair[]) this.items).length);
                while (true) {
                    IntPair[] pairs = (IntPair[]) this.items;
                    if (i < pairs.length) {
                        IntPair pair = pairs[i];
                        byteBuffer.putInt(pair.first);
                        byteBuffer.putInt(pair.second);
                        i++;
                    } else {
                        return;
                    }
                }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // The 16 bytes cover the 8-byte box header, the version/flags word and the count;
                // for example, three longs give 3 * 8 + 16 = 40.
                return (((long[]) this.items).length * 8) + 16;
            case 1:
                return (((IntPair[]) this.items).length * 8) + 16;
            case 2:
                // Each weighted entry takes 12 bytes (id, start and fixed-point weight), so two
                // entries give 2 * 12 + 16 = 40.
                return (((ArrayList) this.items).size() * 12) + 16;
            case 3:
                return (((TripleEntry[]) this.items).length * 12) + 16;
            case 4:
                return (((int[]) this.items).length * 4) + 16;
            default:
                return (((IntPair[]) this.items).length * 8) + 16;
        }
    }

    @Override
    public final void read(ByteBuffer byteBuffer) {
        int i = 0;
        switch (this.kind) {
            case 0: {
                super.read(byteBuffer);
                // readCount rejects any count that the remaining bytes cannot hold, before the
                // array is allocated.
                int count = readCount(byteBuffer, 8);
                this.items = new long[count];
                while (i < count) {
                    ((long[]) this.items)[i] = byteBuffer.getLong();
                    i++;
                }
                return;
            }
            case 1: {
                super.read(byteBuffer);
                int count = readCount(byteBuffer, 8);
                this.items = new IntPair[count];
                while (i < count) {
                    ((IntPair[]) this.items)[i] = new IntPair(byteBuffer.getInt(), byteBuffer.getInt());
                    i++;
                }
                return;
            }
            case 2: {
                super.read(byteBuffer);
                this.items = new ArrayList();
                // This layout reads its count directly, without the readCount bound; a negative
                // count leaves the list empty.
                long count = byteBuffer.getInt();
                while (i < count) {
                    int id = byteBuffer.getInt();
                    int start = byteBuffer.getInt();
                    // Dividing restores the 16.16 value to a float, so 98304 reads back as 1.5.
                    float weight = byteBuffer.getInt() / 65536.0f;
                    ((ArrayList) this.items).add(new WeightedEntry(id, start, weight));
                    i++;
                }
                return;
            }
            case 3: {
                super.read(byteBuffer);
                int count = readCount(byteBuffer, 12);
                this.items = new TripleEntry[count];
                while (i < count) {
                    ((TripleEntry[]) this.items)[i] = new TripleEntry(byteBuffer.getInt(), byteBuffer.getInt(), byteBuffer.getInt());
                    i++;
                }
                return;
            }
            case 4: {
                super.read(byteBuffer);
                int count = readCount(byteBuffer, 4);
                this.items = new int[count];
                while (i < count) {
                    ((int[]) this.items)[i] = byteBuffer.getInt();
                    i++;
                }
                return;
            }
            default: {
                super.read(byteBuffer);
                int count = readCount(byteBuffer, 8);
                this.items = new IntPair[count];
                while (i < count) {
                    ((IntPair[]) this.items)[i] = new IntPair(byteBuffer.getInt(), byteBuffer.getInt());
                    i++;
                }
                return;
            }
        }
    }

    /**
     * Reads the entry count and throws BufferUnderflowException when the count is negative or
     * exceeds what the remaining bytes can hold. Integer division rounds down: with 20 bytes left
     * and 8-byte entries, at most 2 entries fit, so a count of 3 throws. Dividing the remaining
     * bytes, instead of multiplying the count, keeps a large count from overflowing int.
     */
    private static int readCount(ByteBuffer byteBuffer, int entrySize) {
        int count = byteBuffer.getInt();
        if (count < 0 || count > byteBuffer.remaining() / entrySize) {
            throw new BufferUnderflowException();
        }
        return count;
    }
}
