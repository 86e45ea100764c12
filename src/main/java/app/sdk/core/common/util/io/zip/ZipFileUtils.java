/*
 * Static helpers for Android file and archive work: listing, extracting and creating zip archives,
 * reading archive comments, copying and deleting file trees, and a byte-shift transform. The
 * transform's encrypt side rewrites a file in place and appends a marker, and the decrypt side
 * leaves that marker out through its offset. unzipFile and extractZipEntries check each entry's
 * canonical destination with isWithinDirectory before writing. Every zipFile* variant ends up in
 * zipFilesWithCommentAndBufferSize, which walks the sources recursively through addToZip. Most
 * methods log or print stack traces and return empty results on failure, while copyDirectory,
 * copyFile, encryptFile and decryptFile let exceptions propagate.
 */
package app.sdk.core.common.util.io.zip;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.msdk.adapter.util.Logger;

import app.ui2.StringDecoder2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipFileUtils {

    /**
     * 1 MiB (1024 × 1024). It is the buffer size for unzipFileDefault, the copy buffer in
     * extractZipEntries, the read buffer in addToZip and the output buffer for the zip wrappers
     * that take no size.
     */
    private static final int BUFFER_SIZE = 1048576;
    /**
     * Tag passed to every Logger.e call in this class.
     */
    private static final String TAG = StringDecoder2.decode("");


    /**
     * Returns entry names in the order the ZipFile enumeration yields them. An empty path or a
     * failure to open the archive gives an empty list.
     */
    public static ArrayList<String> listZipEntries(String zipPath) {

        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(zipPath)) {

            Logger.e(TAG, StringDecoder2.decode(""));

            return list;
        }

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(new File(zipPath));
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                // Each name is encoded to bytes with one decoded charset name and rebuilt with
                // another, so the stored string depends on those two values.
                list.add(new String(zipEntry.getName().getBytes(StringDecoder2.decode("")), StringDecoder2.decode("")));
            }

        } catch (IOException e) {
            // The unsupported-charset exception is also an IOException, so a failure partway
            // through returns the names collected so far.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the archive handle on both the success and the failure
            // path.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }

    /**
     * Seeking to the current length makes the write land after the existing bytes. writeBytes
     * keeps only the low eight bits of each char, so n chars add exactly n bytes, which
     * decryptFile's offset and readLastChars rely on. IOExceptions are printed and swallowed.
     */
    public static void appendToFile(String filePath, String content) {
        try {
            RandomAccessFile randomFile = new RandomAccessFile(filePath, StringDecoder2.decode(""));
            long fileLength = randomFile.length();
            randomFile.seek(fileLength);
            randomFile.writeBytes(content);
            randomFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the target if it is missing, then recurses into each child directory and copies each
     * regular file through copyFile. An exception from copyFile propagates and stops the remaining
     * copy.
     */
    public static void copyDirectory(String sourceDirectory, String targetDirectory) throws IOException {

        String[] file = (new File(sourceDirectory)).list();

        // 目标目录不存在时，逐级向上找到可创建的父目录，再依次创建缺失的各级目录
        if (!(new File(targetDirectory)).exists()) {
            // mkdir creates only the last path segment, so it fails whenever a parent is missing,
            // and that case falls into the walk below.
            boolean flag = new File(targetDirectory).mkdir();
            if (!flag) {
                String dirPath = targetDirectory;
                ArrayList<String> arrayList = new ArrayList<String>();
                // Trace for a/b/c when only a exists: "c" is pushed, dirPath becomes a/b, mkdir
                // succeeds and the loop ends. If a/b is also missing, "b" is pushed too and a is
                // tried next.
                while (true) {
                    arrayList.add(dirPath.substring(dirPath.lastIndexOf(StringDecoder2.decode(""))+1));
                    dirPath = dirPath.substring(0 , dirPath.lastIndexOf(StringDecoder2.decode("")));
                    flag = new File(dirPath).mkdir();
                    if (flag){
                        break;
                    }
                }
                // Segments are re-added in reverse push order so each parent exists before its
                // child, for example a/b then a/b/c.
                for (int i = arrayList.size()-1; i >= 0; i--) {
                    dirPath = dirPath+StringDecoder2.decode("")+arrayList.get(i);
                    File file1 = new File(dirPath);
                    file1.mkdir();
                }

            }
        }

        for (int i = 0; i < file.length; i++) {
            // A child that is neither a directory nor a regular file fails both checks and is
            // skipped.
            if ((new File(sourceDirectory + File.separator + file[i])).isDirectory()) {
                copyDirectory(sourceDirectory + File.separator + file[i], targetDirectory + File.separator + file[i]); //复制文件夹
            }

            if (new File(sourceDirectory + File.separator + file[i]).isFile()) {
                copyFile(sourceDirectory + File.separator + file[i], targetDirectory + File.separator + file[i]); //复制文件
            }
        }

    }

    /**
     * Copies in 2 MiB chunks. FileOutputStream truncates an existing target, and the target's
     * parent directory must already exist.
     */
    public static void copyFile(String sourceFile, String targetFile) throws IOException {
        File sourceF = new File(sourceFile);
        File targetF = new File(targetFile);

        FileInputStream in = new FileInputStream(sourceF);
        FileOutputStream out = new FileOutputStream(targetF);

        byte[] buffer = new byte[1024 * 1024 * 2];

        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }

        out.close();
        in.close();
    }

    /**
     * Reverses encryptFile: it subtracts one from each byte, writes the result to toPath and
     * leaves out the last offset bytes of the source. Passing the length of the flag that
     * encryptFile appended restores the original content. Returns toPath, or null when the source
     * is missing.
     */
    public static String decryptFile(String filePath, String toPath, int offset) throws Exception {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        File targetFile = new File(toPath);
        // Parent directories are created first so FileOutputStream can open toPath.
        if (!targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }

        InputStream is = new FileInputStream(filePath);
        OutputStream os = new FileOutputStream(toPath);

        int factor = 1024;

        byte[] buff = new byte[factor];
        byte[] tmp = new byte[factor];

        // Worked example: length 2500 and offset 4 give fileSum 2496 and rem 448. 2496 >> 10 is 2
        // full blocks, plus one makes bk 3. Blocks one and two write 1024 bytes each and block
        // three writes 448, so the four trailing bytes are left out.
        long fileSum = file.length() - offset;
        long rem = fileSum % factor;
        int remI = (int) rem;
        // Shifting right by 10 divides by 1024, which matches factor.
        int bk = (int) (fileSum >> 10);

        // When fileSum is an exact multiple of 1024, for example 2048, bk stays 2 and the trailing
        // offset bytes are never read at all.
        if (remI != 0) {
            bk = bk + 1;
        }

        for (int i = 1; i <= bk; i++) {
            int len = is.read(buff);
            if (len <= 0) {
                break;
            }
            if (remI != 0) {
                if (i == bk) {
                    // Cuts the final block to the remainder so bytes from the offset tail are not
                    // written.
                    len = remI;
                }
            }
            for (int j = 0; j < len; j++) {
                // Zero maps to 0xFF, which reverses encryptFile's mapping of 0xFF to zero.
                if (buff[j] == 0b0000_0000) {
                    tmp[j] = (byte) (0b11111111);
                } else {
                    tmp[j] = (byte) (buff[j] - 1);
                }
            }
            os.write(tmp, 0, len);
        }

        os.close();
        is.close();

        return toPath;
    }

    /**
     * Returns true whenever the path names an existing regular file. The outcome of delete is only
     * printed to standard output next to the path. A directory or a missing path gives false.
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            boolean delete = file.delete();
            System.out.println(filePath + StringDecoder2.decode("") + delete);
            flag = true;
        }
        return flag;
    }

    /**
     * Deletes the contents depth-first, stops at the first child that reports false, and then
     * deletes the directory itself. Because deleteFile reports true once it finds a file, an
     * undeletable file shows up as a false from the final directory delete.
     */
    public static boolean deleteDirectory(String directory) {
        if (!directory.endsWith(File.separator)) {
            directory = directory + File.separator;
        }

        File directoryFile = new File(directory);
        if (!directoryFile.exists() || !directoryFile.isDirectory()) {
            return false;
        } else {
            boolean flag = true;
            File[] files = directoryFile.listFiles();

            for (int i = 0; i < files.length; ++i) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }

            // After a child fails, the remaining siblings and the directory itself stay in place.
            if (!flag) {
                return false;
            } else {
                return directoryFile.delete();
            }
        }
    }

    /**
     * Sends a file to deleteFile and anything else to deleteDirectory. A missing path gives false.
     */
    public static boolean deletePath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        } else {
            return file.isFile() ? deleteFile(path) : deleteDirectory(path);
        }
    }

    /**
     * Writes each byte plus one (modulo 256) to a derived sibling path. It then deletes the
     * original, renames the sibling to the original name and appends flag with appendToFile. A
     * missing file prints a message and returns, and stream exceptions propagate.
     */
    public static void encryptFile(String filePath, String flag) throws Exception {

        File file = new File(filePath);
        String fileStr = file.getPath();
        if (!file.exists()) {
            System.out.println(filePath + StringDecoder2.decode(""));
            return;
        } else {
            // The sibling path is the original cut at the last occurrence of one decoded string,
            // with another decoded string appended, so its location depends on those values.
            fileStr = fileStr.substring(0, fileStr.lastIndexOf(StringDecoder2.decode("")));
            fileStr = fileStr + StringDecoder2.decode("");

        }

        File temp = new File(fileStr);


        InputStream is = new FileInputStream(filePath);
        OutputStream os = new FileOutputStream(fileStr);


        int factor = 1024;

        byte[] buff = new byte[factor];
        byte[] tmp = new byte[factor];

        while (true) {
            int len = is.read(buff);
            if (len <= 0) {
                break;
            }


            for (int i = 0; i < len; i++) {
                // Resulting mapping: 0x41 becomes 0x42, and 0xFF becomes 0x00 after the byte cast.
                // decryptFile reverses this mapping.
                if (buff[i] == 0b1111_1111) {
                    tmp[i] = (byte) (0b0000_0000);
                } else {
                    tmp[i] = (byte) (buff[i] + 1);
                }
            }
            os.write(tmp, 0, len);
            os.flush();

        }
        is.close();
        os.close();

        // The original must be gone before the sibling is renamed onto its name.
        file.delete();
        temp.renameTo(new File(filePath));


        // The marker is appended after the transformed bytes, so it stays untransformed.
        // decryptFile's offset excludes it, and readLastChars can read it back.
        appendToFile(filePath, flag);

        System.out.println(StringDecoder2.decode(""));

    }

    /**
     * TargetApi tells lint to treat this method as built for KitKat, the level from which
     * ZipFile.getComment is available.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getZipComment(String zipPath) {

        // Stays "" for an empty path, an IOException or an archive without a comment, so the
        // method never returns null.
        String comment = "";
        if (TextUtils.isEmpty(zipPath)) {

            Logger.e(TAG, StringDecoder2.decode(""));

            return comment;
        }

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(new File(zipPath));
            String zipComment = zipFile.getComment();
            // 没有注释的压缩包返回 null
            if (zipComment != null) {
                // The comment is re-encoded through the same pair of decoded charset names that
                // listZipEntries uses.
                byte[] buffer = zipComment.getBytes(StringDecoder2.decode(""));
                comment = new String(buffer, StringDecoder2.decode(""));
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return comment;
    }

    /**
     * Uses the external storage root when the state equals the decoded value and the app cache
     * directory otherwise, with fileName joined by a decoded separator. Nothing is created or
     * checked for existence.
     */
    public static String getCacheFilePath(Context context, String fileName) {
        String state = Environment.getExternalStorageState();
        String filePath;
        if (state.equals(StringDecoder2.decode(""))) {
            filePath = Environment.getExternalStorageDirectory() + StringDecoder2.decode("")
                    + fileName;
        } else {
            filePath = context.getCacheDir() + StringDecoder2.decode("")
                    + fileName;
        }
        return filePath;
    }

    /**
     * Reads the last numChars bytes one at a time, each widened to a char, in file order. For
     * example, 3 on a 10-byte file seeks 7, 8 and 9. If numChars is larger than the file, seek
     * gets a negative position and throws, so the method returns null. 0 gives "".
     */
    public static String readLastChars(String filePath, int numChars) {
        if (!new File(filePath).exists()) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        try {
            RandomAccessFile raf = new RandomAccessFile(filePath, StringDecoder2.decode(""));
            long fileLength = raf.length();
            for (int i = numChars; i >= 1; i--) {
                raf.seek(fileLength - i);
                sb.append((char) raf.read());
            }
            raf.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sb.toString();
    }

    /**
     * Extracts every file entry under targetDir, creating parent directories and overwriting
     * existing files. bufferSize is the length of the copy buffer. Invalid arguments are logged
     * and the method returns.
     */
    public static void unzipFile(Context context, String zipPath, String targetDir, int bufferSize) {


        if (context == null || TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(targetDir)) {

            Logger.e(TAG, StringDecoder2.decode(""));

            return;
        }

        File file = new File(targetDir);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        ZipFile zipFile = null;
        InputStream is = null;
        OutputStream os = null;

        try {
            zipFile = new ZipFile(new File(zipPath));
            Enumeration<?> zipEnum = zipFile.entries();

            ZipEntry zipEntry;
            while (zipEnum.hasMoreElements()) {
                zipEntry = (ZipEntry) zipEnum.nextElement();
                // Names ending in the platform separator are directory entries. They are skipped
                // because the parents of file entries are created on demand.
                if (zipEntry.getName().endsWith(File.separator)) {
                    continue;
                }
                // The canonical check drops entries such as "../x" that would resolve outside
                // targetDir. An IOException from the check reaches the outer catch and ends the
                // extraction.
                if (!isWithinDirectory(new File(targetDir), new File(targetDir + File.separator + zipEntry.getName()))) {
                    continue;
                }

                os = null;
                is = zipFile.getInputStream(zipEntry);
                try {
                    String strPath = targetDir + File.separator + zipEntry.getName();
                    // The full path is re-encoded through the decoded charset names before use.
                    strPath = new String(strPath.getBytes(StringDecoder2.decode("")), StringDecoder2.decode(""));

                    file = new File(strPath);

                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists() && !parentFile.isDirectory()) {
                            parentFile.mkdirs();
                        }

                        file.createNewFile();
                    }
                    os = new FileOutputStream(file);

                    // A bufferSize of 0 gives an empty buffer, read returns 0, and each file is
                    // created but left empty. A negative size throws NegativeArraySizeException,
                    // which the catch below rethrows.
                    byte[] buffer = new byte[bufferSize];
                    int len = 0;
                    while ((len = is.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }
                } catch (Throwable t) {
                    // 出错时先关闭当前条目的流，再把异常抛出
                    try {
                        is.close();
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A rethrown IOException reaches the outer catch, so one bad entry stops all
                    // later entries. Any other Throwable leaves the method after the finally block
                    // closes the archive.
                    throw t;
                }
                // 关闭失败只打印，继续处理下一个条目
                try {
                    is.close();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The appended separator
     * keeps /data/out from accepting /data/output/a. The directory itself also fails, because its
     * path has no trailing separator.
     */
    private static boolean isWithinDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Delegates to unzipFile with the 1 MiB default buffer.
     */
    public static void unzipFileDefault(Context context, String zipPath, String targetDir) {
        unzipFile(context, zipPath, targetDir, BUFFER_SIZE);
    }

    /**
     * Extracts each archive into the same targetDir in iteration order, so a later archive
     * overwrites same-named files from an earlier one. Empty items are logged and skipped.
     */
    public static void unzipAll(Context context, Collection<String> zipPathList, String targetDir) {
        if (zipPathList == null || zipPathList.isEmpty() || context == null || TextUtils.isEmpty(targetDir)) {
            Logger.e(TAG, StringDecoder2.decode(""));
            return;
        }

        for (String item : zipPathList) {
            if (!TextUtils.isEmpty(item)) {
                unzipFileDefault(context, item, targetDir);
            } else {
                Logger.e(TAG, StringDecoder2.decode(""));
            }
        }
    }

    /**
     * Same as unzipAll, but passes the caller's buffer size to every unzipFile call.
     */
    public static void unzipAllWithBufferSize(Context context, Collection<String> zipPathList, String targetDir, int bufferSize) {
        if (zipPathList == null || zipPathList.isEmpty() || context == null || TextUtils.isEmpty(targetDir)) {
            Logger.e(TAG, StringDecoder2.decode(""));
            return;
        }

        for (String item : zipPathList) {
            if (!TextUtils.isEmpty(item)) {
                unzipFile(context, item, targetDir, bufferSize);
            } else {
                Logger.e(TAG, StringDecoder2.decode(""));
            }
        }
    }

    /**
     * Adds files as entries and recurses into directories with the directory's name appended. Only
     * files produce entries, so an empty directory leaves no trace. A missing source is skipped
     * silently.
     */
    private static void addToZip(File srcFile, ZipOutputStream zip, String relativePath) throws IOException {
        if (srcFile.exists()) {
            // Worked example: zipping /sdcard/docs, which holds a.txt and sub/b.txt, turns "" into
            // "docs", then yields entries "docs/a.txt" and "docs/sub/b.txt" joined by
            // File.separator. A prefix of only blanks counts as empty.
            relativePath += ((relativePath.trim().length() == 0) ? "" : File.separator) + srcFile.getName();
            String str = relativePath;
            str = new String(str.getBytes(StringDecoder2.decode("")), StringDecoder2.decode(""));
            if (!srcFile.isDirectory()) {
                // The read buffer is always BUFFER_SIZE, whatever bufferSize the zip call
                // received.
                byte[] buffer = new byte[BUFFER_SIZE];
                BufferedInputStream in = new BufferedInputStream(new FileInputStream(srcFile), BUFFER_SIZE);
                zip.putNextEntry(new ZipEntry(str));
                int realLength;
                while ((realLength = in.read(buffer)) != -1) {
                    zip.write(buffer, 0, realLength);
                }
                in.close();
                zip.flush();
                // Closing the entry here lets the next putNextEntry start a fresh entry.
                zip.closeEntry();
            } else {
                File[] files = srcFile.listFiles();
                for (File file : files) {
                    // Children receive the re-encoded name as their prefix.
                    addToZip(file, zip, str);
                }
            }
        }
    }

    /**
     * Extracts only file entries whose name contains findName anywhere, for example "lib" matches
     * both "lib/a.so" and "assets/mylib.txt". Returns the files written. An IOException ends the
     * scan and keeps the files collected so far.
     */
    public static ArrayList<File> extractZipEntries(Context context, String zipPath, String targetDir, String findName) {
        ArrayList<File> list = new ArrayList<>();
        if (context == null || TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(targetDir) || TextUtils.isEmpty(findName)) {
            Logger.e(TAG, StringDecoder2.decode(""));
            return list;
        }

        File file = new File(targetDir);
        if (!file.exists() || !file.isDirectory()) {

            file.mkdirs();
        }

        ZipFile zipFile = null;
        InputStream is = null;
        OutputStream os = null;

        try {
            zipFile = new ZipFile(new File(zipPath));
            Enumeration<? extends ZipEntry> zipEnum = zipFile.entries();

            ZipEntry zipEntry;
            while (zipEnum.hasMoreElements()) {
                zipEntry = zipEnum.nextElement();
                if (zipEntry.getName().endsWith(File.separator)) {
                    continue;
                }

                if (zipEntry.getName().contains(findName)) {
                    // Same canonical containment check as in unzipFile.
                    if (!isWithinDirectory(new File(targetDir), new File(targetDir + File.separator + zipEntry.getName()))) {
                        continue;
                    }
                    try {
                        is = zipFile.getInputStream(zipEntry);

                        String strPath = targetDir + File.separator + zipEntry.getName();
                        strPath = new String(strPath.getBytes(StringDecoder2.decode("")), StringDecoder2.decode(""));

                        file = new File(strPath);

                        if (!file.exists()) {

                            File parentFile = file.getParentFile();
                            if (!parentFile.exists()) {

                                parentFile.mkdirs();
                            }

                            file.createNewFile();
                        }

                        os = new FileOutputStream(file);

                        byte[] buffer = new byte[BUFFER_SIZE];
                        int len = 0;
                        while ((len = is.read(buffer)) > 0) {
                            os.write(buffer, 0, len);
                        }
                        // A file is listed only after its copy loop completes.
                        list.add(file);

                    } finally {
                        // Streams close here even when the copy throws, and the exception still
                        // reaches the outer catch.
                        if (is != null) {

                            is.close();
                        }
                        if (os != null) {

                            os.close();
                        }

                    }

                }

            }
        } catch (IOException e) {

            e.printStackTrace();
        } finally {

            if (zipFile != null) {
                try {

                    zipFile.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Wraps a single path, with no comment and the default buffer.
     */
    public static void zipFile(Context context, String srcPath, String targetDir, String zipName) {
        if (!TextUtils.isEmpty(srcPath)) {

            ArrayList<String> files = new ArrayList<>();
            files.add(srcPath);
            zipFilesWithCommentAndBufferSize(context, files, targetDir, zipName, null, BUFFER_SIZE);

        } else {
            Logger.e(TAG, StringDecoder2.decode(""));

        }
    }

    /**
     * bufferSize only sizes the BufferedOutputStream, because addToZip reads with BUFFER_SIZE.
     */
    public static void zipFilesWithBufferSize(Context context, Collection<String> srcFiles, String targetDir, String zipName,
                                              int bufferSize) {
        zipFilesWithCommentAndBufferSize(context, srcFiles, targetDir, zipName, null, bufferSize);
    }

    /**
     * Wraps a single path with a comment and the default buffer.
     */
    public static void zipFileWithComment(Context context, String srcPath, String targetDir, String zipName, String comment) {
        if (!TextUtils.isEmpty(srcPath)) {
            ArrayList<String> files = new ArrayList<>();
            files.add(srcPath);
            zipFilesWithCommentAndBufferSize(context, files, targetDir, zipName, comment, BUFFER_SIZE);
        } else {
            Logger.e(TAG, StringDecoder2.decode(""));
        }
    }

    /**
     * Wraps a single path with a custom output buffer and no comment.
     */
    public static void zipFileWithBufferSize(Context context, String srcPath, String targetDir, String zipName, int bufferSize) {
        if (!TextUtils.isEmpty(srcPath)) {
            ArrayList<String> files = new ArrayList<>();
            files.add(srcPath);
            zipFilesWithCommentAndBufferSize(context, files, targetDir, zipName, null, bufferSize);
        } else {
            Logger.e(TAG, StringDecoder2.decode(""));
        }
    }

    /**
     * Wraps a single path, passing both the comment and the buffer size through.
     */
    public static void zipFileWithCommentAndBufferSize(Context context, String srcPath, String targetDir, String zipName,
                                                       String comment, int bufferSize) {
        if (!TextUtils.isEmpty(srcPath)) {
            ArrayList<String> files = new ArrayList<>();
            files.add(srcPath);
            zipFilesWithCommentAndBufferSize(context, files, targetDir, zipName, comment, bufferSize);
        } else {
            Logger.e(TAG, StringDecoder2.decode(""));
        }
    }

    /**
     * Collection form with no comment and the default buffer.
     */
    public static void zipFiles(Context context, Collection<String> srcFiles, String targetDir, String zipName) {
        zipFilesWithCommentAndBufferSize(context, srcFiles, targetDir, zipName, null, BUFFER_SIZE);
    }

    /**
     * Writes one archive at targetDir/zipName plus a decoded suffix, overwriting any existing
     * file. Each non-empty source is added recursively through addToZip with an empty root prefix.
     * An IOException stops the remaining sources, but the finally close still finishes the entries
     * already written.
     */
    public static void zipFilesWithCommentAndBufferSize(Context context, Collection<String> srcFiles, String targetDir,
                                                        String zipName, String comment, int bufferSize) {
        if (context == null || srcFiles == null || srcFiles.isEmpty() || TextUtils.isEmpty(targetDir) ||
                TextUtils.isEmpty(zipName)) {
            Logger.e(TAG, StringDecoder2.decode(""));
            return;
        }

        File dirFile = new File(targetDir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            dirFile.mkdirs();
        }

        File zipFile = new File(targetDir, zipName + StringDecoder2.decode(""));
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), bufferSize));
            for (String file : srcFiles) {
                if (!TextUtils.isEmpty(file)) {
                    addToZip(new File(file), out, "");
                }
            }

            // Setting the comment after the entries works because ZipOutputStream writes it into
            // the end record when the stream is finished on close. A null or empty comment is
            // skipped.
            if (!TextUtils.isEmpty(comment)) {
                out.setComment(comment);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void zipFilesWithComment(Context context, Collection<String> srcFiles, String targetDir, String zipName,
                                           String comment) {
        zipFilesWithCommentAndBufferSize(context, srcFiles, targetDir, zipName, comment, BUFFER_SIZE);
    }

    /**
     * Calls the alternate method and discards its result, then returns the simple name twice, for
     * example "ZipFileUtilsZipFileUtils". A subclass gets its own name, and an anonymous subclass
     * gets "".
     */
    public String getClassNameDoubled() {
        getClassNameDoubledAlt();
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * Same computation without the extra call.
     */
    public String getClassNameDoubledAlt() {
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }

    /**
     * Counts from 0 to 60 and changes no state and returns nothing.
     */
    public void idleSpin60() {
        int noopIndex = 0;
        while (noopIndex < 60) {
            noopIndex = noopIndex + 1;
        }
    }

    /**
     * Counts from 0 to 59 and changes no state and returns nothing.
     */
    public void idleSpin59() {
        int noopIndex = 0;
        while (noopIndex < 59) {
            noopIndex = noopIndex + 1;
        }
    }


}
