/*
 * Plain JUnit tests of ZipFileUtils on a temporary folder: copying and deleting a directory tree,
 * and decrypting a file whose bytes were each raised by one and then followed by a four-byte
 * trailer.
 */
package files;

import static org.junit.Assert.*;

import app.sdk.core.common.util.io.zip.*;

import java.io.*;
import java.nio.file.*;

import org.junit.*;
import org.junit.rules.*;

public class ZipFileUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copiesAFolderTreeAndDeletesIt() throws Exception {
        File src = tmp.newFolder("src");
        new File(src, "sub").mkdir();
        Files.write(new File(src, "a.txt").toPath(), "a".getBytes());
        Files.write(new File(src, "sub/b.txt").toPath(), "bb".getBytes());
        // dst is not created beforehand, so copyDirectory must make it and its sub folder.
        File dst = new File(tmp.getRoot(), "dst");

        ZipFileUtils.copyDirectory(src.getPath(), dst.getPath());

        assertEquals("a", new String(Files.readAllBytes(new File(dst, "a.txt").toPath())));
        assertEquals("bb", new String(Files.readAllBytes(new File(dst, "sub/b.txt").toPath())));
        assertTrue(ZipFileUtils.deletePath(dst.getPath()));
        assertFalse(dst.exists());
        assertFalse(ZipFileUtils.deleteFile(new File(src, "none").getPath()));
    }

    @Test
    public void decryptShiftsEveryByteBackAndDropsTheFlag() throws Exception {
        byte[] plain = new byte[3000];
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) i;
        byte[] shifted = new byte[plain.length + 4];
        // Each byte plus one, wrapping: plain (byte) 255, that is -1, becomes 0. decryptFile,
        // given 4, must subtract one again and drop the last 4 bytes.
        for (int i = 0; i < plain.length; i++) shifted[i] = (byte) (plain[i] + 1);
        System.arraycopy("FLAG".getBytes(), 0, shifted, plain.length, 4);
        File enc = tmp.newFile("enc.bin");
        Files.write(enc.toPath(), shifted);
        // The out folder does not exist yet; decryptFile is expected to create it and return this
        // path.
        String out = new File(tmp.getRoot(), "out/plain.bin").getPath();

        assertEquals(out, ZipFileUtils.decryptFile(enc.getPath(), out, 4));
        assertArrayEquals(plain, Files.readAllBytes(new File(out).toPath()));
        // A missing input file yields null.
        assertNull(ZipFileUtils.decryptFile(new File(tmp.getRoot(), "none").getPath(), out, 0));
    }
}
