package feedserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Small PNG pictures the server draws itself: a tab icon (a ring when normal, a filled disc when
 * selected) and a picture (a plain block with a lighter band), both in a colour from the data.
 */
public final class Png {

    private Png() {
    }

    /**
     * rgb as 0xRRGGBB; selected fills the disc, normal draws only its ring.
     */
    public static byte[] icon(int size, int rgb, boolean selected) {
        int[] pixels = new int[size * size];
        double c = (size - 1) / 2.0;
        double outer = size * 0.42;
        double inner = selected ? -1 : size * 0.30;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double d = Math.hypot(x - c, y - c);
                pixels[y * size + x] = d <= outer && d > inner ? 0xff000000 | rgb : 0;
            }
        }
        return encode(size, size, pixels);
    }

    public static byte[] picture(int width, int height, int rgb) {
        int light = 0xff000000 | blend(rgb, 0xffffff, 0.5);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean band = y > height * 2 / 5 && y < height * 3 / 5;
                pixels[y * width + x] = band ? light : 0xff000000 | rgb;
            }
        }
        return encode(width, height, pixels);
    }

    /**
     * A colour from a text such as "#3a7bd5" or "3a7bd5"; grey when it is none.
     */
    public static int color(String text) {
        try {
            return Integer.parseInt(text.startsWith("#") ? text.substring(1) : text, 16) & 0xffffff;
        } catch (RuntimeException e) {
            return 0x999999;
        }
    }

    private static int blend(int a, int b, double t) {
        int r = (int) (((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int g = (int) (((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int bl = (int) ((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return (r << 16) | (g << 8) | bl;
    }

    /**
     * ARGB pixels as an 8-bit RGBA PNG.
     */
    static byte[] encode(int width, int height, int[] argb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        int p = argb[y * width + x];
                        z.write((p >> 16) & 0xff);
                        z.write((p >> 8) & 0xff);
                        z.write(p & 0xff);
                        z.write((p >>> 24) & 0xff);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 6, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws Exception {
        out.writeInt(data.length);
        byte[] name = type.getBytes("US-ASCII");
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
