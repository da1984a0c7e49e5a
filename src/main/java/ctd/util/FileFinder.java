/*
 * Walks a directory tree depth-first, in the order listFiles returns entries, to find either the
 * first file whose name equals a given name ignoring case, or every file whose lowercased name
 * ends with a suffix. Both searches give an empty result (null or an empty list) when the root is
 * missing, is a plain file, or cannot be listed.
 */
package ctd.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileFinder {
	public static File searchSingleFile(File root,String name){
		File match = null;
		String matchName = name.toLowerCase();
		if (!root.exists() || root.isFile())
			return null;
		File[] filesOrDirs = root.listFiles();
		if (filesOrDirs == null)
			return null;
		for (File f : filesOrDirs) {
			if (f.isDirectory()) {
				// A hit inside a subdirectory returns at once, so a file deep in an earlier-listed
				// directory wins over a matching sibling listed later.
				match = searchSingleFile(f, name);
				if(match!=null) return match;
			} else {
				if (f.getName().toLowerCase().equals(matchName)) {
					return f;
				}
			}
		}
		return match;
	}

	// 递归
	public static List<File> search(File root, String postfix) {
		List<File> results = new ArrayList<File>();
		if (!root.exists() || root.isFile())
			return results;
		File[] filesOrDirs = root.listFiles();
		if (filesOrDirs == null)
			return results;
		for (File f : filesOrDirs) {
			if (f.isDirectory()) {
				results.addAll(search(f, postfix));
			} else {
				// Only the file name is lowercased, so the postfix must be passed in lower case to
				// match.
				if (f.getName().toLowerCase().endsWith(postfix)) {
					results.add(f);
				}
			}
		}
		return results;
	}

	public static List<File> search(String root, String postfix) {
		return search(new File(root), postfix);
	}

	public static void main(String[] args) {
		File root = new File(
				"E:/Dev/workspace/SSDev/WebRoot/WEB-INF/config/dictionary");
		File f = FileFinder.searchSingleFile(root, "hometown.xml");
		System.out.println(f);
		
		
	}
}
