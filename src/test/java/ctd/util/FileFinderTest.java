/*
 * Tests a recursive file search over a temporary folder: matching a file name regardless of case,
 * collecting files by ending, and skipping directories that cannot be listed.
 */
package ctd.util;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileFinderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void searchSingleFileIgnoresCase() throws Exception {
		tmp.newFolder("sub");
		File f = tmp.newFile("sub/HomeTown.xml");
		// The file sits in a subfolder, so a match shows the search descends; the differently
		// cased query shows case is ignored.
		assertEquals(f, FileFinder.searchSingleFile(tmp.getRoot(), "hometown.XML"));
		assertNull(FileFinder.searchSingleFile(tmp.getRoot(), "other.xml"));
	}

	@Test
	public void searchCollectsByEnding() throws Exception {
		tmp.newFolder("sub");
		File f = tmp.newFile("sub/a.XML");
		tmp.newFile("b.txt");
		assertEquals(Arrays.asList(f), FileFinder.search(tmp.getRoot(), ".xml"));
		assertEquals(Arrays.asList(f), FileFinder.search(tmp.getRoot().getPath(), ".xml"));
		// A directory that does not exist yields an empty list rather than null.
		assertTrue(FileFinder.search(new File(tmp.getRoot(), "none"), ".xml").isEmpty());
	}

	@Test
	public void unreadableDirectoryIsSkipped() {
		// A listFiles that returns null stands for an unreadable directory, and both searches must
		// pass over it without failing.
		File root = new File(".") {
			public File[] listFiles() {
				return null;
			}
		};
		assertNull(FileFinder.searchSingleFile(root, "a"));
		assertTrue(FileFinder.search(root, ".xml").isEmpty());
	}
}
