// Stands in for the backend's picture-code (captcha) image: a small grey-scale PNG that shows the
// code's digits in a 3×5 pixel font, encoded by hand (no image library needed).
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class PicCodeImage {

    private static final int SCALE = 6;
    /** Digits 0–9, five rows of three pixels each, read left to right and top to bottom. */
    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private PicCodeImage() {}

    /** The PNG of the digits, Base64-encoded as the app expects in "captcha". */
    static String pngBase64(String digits) {
        int cellsWide = digits.length() * 4 + 1, cellsHigh = 7;
        int width = cellsWide * SCALE, height = cellsHigh * SCALE;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0); // filter: none
            for (int x = 0; x < width; x++) {
                int cellX = x / SCALE - 1, cellY = y / SCALE - 1;
                boolean ink = cellY >= 0 && cellY < 5 && cellX >= 0 && cellX % 4 < 3
                        && cellX / 4 < digits.length()
                        && DIGITS[digits.charAt(cellX / 4) - '0'].charAt(cellY * 3 + cellX % 4) == '1';
                rows.write(ink ? 0x20 : 0xEE);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 0, 0, 0, 0}); // 8-bit grey, deflate, no filter, no interlace
            chunk(png, "IHDR", header.toByteArray());
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
                rows.writeTo(z);
            }
            chunk(png, "IDAT", packed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
