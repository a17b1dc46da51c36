/*
 * Loads cleanup rules from a database join of regpathquery and pathquery, turns each rule's regex
 * path into a chain of folder segments, and walks a storage volume level by level to find matching
 * folders. buildSearchRules splits each path into segments. matchFiles resolves literal segments
 * by existence checks and wildcard segments by regex against folder names, then matches the whole
 * path to fill name templates from capture groups. scanPaths drops results named after an
 * installed package and sets full and relative paths on each rule's CleanPath. It then passes
 * sub-folder entries, grouped by id, to PathLoader for language names.
 */
package ralritro;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PathScanner {
	
	// Regex characters, sorted for binary search.
	public static char[] SPECIAL_CHARS = new char[] { '$', '(', ')', '*', '+', '-', '.', '?', '[', '\\', ']', '^', '{', '|', '}' };
	
	public static boolean isSpecialChar(char ch) {
		return Arrays.binarySearch(SPECIAL_CHARS, ch) >= 0;
	}
	
	/**
	 * Splits on each literal '+', so "a+b" gives [a, b]; String.split drops trailing empty pieces,
	 * and text must be non-null.
	 */
	public static List<String> splitPaths(String text) {
		String[] segs = text.split("\\+");
		List<String> result = new ArrayList<String>();
		if (segs != null && segs.length > 0) {
			Collections.addAll(result, segs);
		}
		return result;
	}
	
	/**
	 * Any listed character, including '.', makes the text count as a regex, so "cache" is literal
	 * while "com.foo" is a wildcard matched by pattern.
	 */
	public static boolean containsSpecialChar(String text) {
		for (int i = 0; i < text.length(); ++i) {
			if (isSpecialChar(text.charAt(i))) {
				return true;
			}
		}
		return false;
	}
	
	public static class PathRecord {
		public String regPath = null;
		public String repkgs = null;
		public CleanPath pathEntry = null;
	}
	
	public static class PathSegment {
		public String name = null;
		public boolean isWildcard = false;
	}
	
	/**
	 * Built from one PathRecord; extraNames are the templates split from rawRule, which matchFiles
	 * fills in from capture groups.
	 */
	public static class SearchRule {
		public List<PathSegment> segments = null;
		public String rawPath = null; //Raw rule path.
		public String rawRule = null; //Raw repkgs.

		public List<String> extraNames = null;
		public CleanPath pathEntry = null;
		
		/**
		 * For segments a and b and rawPath p this gives "#a#b [] p", or null when no segment list
		 * exists.
		 */
		@Override
		public String toString() {
			if (segments == null) {
				return null;
			}

			StringBuilder builder = new StringBuilder();
			for (PathSegment seg : segments) {
				builder.append("#").append(seg.name);
			}

			return builder.toString() + " [] " + rawPath;
		}
		
	}
	
	public static class FoundFile {
		public String filePath = null;
		public List<String> names = null;
		public CleanPath pathEntry = null;
	}

	public static List<CleanPath> scanPaths(Context context, StorageVolumes.VolumeInfo vol, List<String> installedPackages, String[] rootFolders) {
		List<PathRecord> rawRules = new ArrayList<PathRecord>();
		
		Cursor cursor = null;
		SafeDatabase db = null;
		// Any exception while opening or reading is swallowed, so the scan runs on the rows read
		// so far, possibly none; the finally block closes the cursor and the database either way.
		try {
			String rulePath = RuleFiles.fmRel.resolveDbPath(context);
			
			db = new SafeDatabase(context, rulePath);
			String sql = "select regpathquery.regpath,regpathquery.repkgs as rrepkgs,pathquery.* from regpathquery left join pathquery on regpathquery.pathid=pathquery.pathid";
			cursor = db.query(sql, null);

			//Load all records.
			if (cursor != null) {
				if ((cursor.moveToFirst())) {
					do {
						PathRecord record = new PathRecord();
						record.repkgs = cursor.getString(cursor.getColumnIndex("rrepkgs"));
						record.regPath = cursor.getString(cursor.getColumnIndex("regpath"));
						record.pathEntry = new CleanPath();
						record.pathEntry.pathId = cursor.getInt(cursor.getColumnIndex("pathid"));
						record.pathEntry.dir = cursor.getString(cursor.getColumnIndex("dir"));
						record.pathEntry.resCode = cursor.getInt(cursor.getColumnIndex("rescode"));
						record.pathEntry.cleanType = cursor.getInt(cursor.getColumnIndex("cleantype"));
						record.pathEntry.contentType = cursor.getInt(cursor.getColumnIndex("contenttype"));
						record.pathEntry.cleanAdv = cursor.getInt(cursor.getColumnIndex("cleanadv"));
						record.pathEntry.dirs = cursor.getString(cursor.getColumnIndex("dirs"));
						record.pathEntry.langNameAlert = cursor.getString(cursor.getColumnIndex("langnamealert"));
						record.pathEntry.cleanTime = cursor.getInt(cursor.getColumnIndex("cleantime"));
						record.pathEntry.prepare();
						rawRules.add(record);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable e) {}
			}
			
			if (db != null) {
				try {
					db.close();
				} catch (Throwable e) {}
			}
		}
		
		List<CleanPath> scannerResult = new ArrayList<CleanPath>();
		HashMap<Long, List<ConfigEntry2>> subdirsMap = new HashMap<Long, List<ConfigEntry2>>(); 
		String rootPath = vol.path;
		List<SearchRule> searchRules = buildSearchRules(rawRules);
		List<FoundFile> finalResult = matchFiles(searchRules, rootFolders, rootPath);
		
		//Drop results whose names contain one of the given packages.
		if (finalResult != null && !finalResult.isEmpty()) {
			Iterator<FoundFile> itr = finalResult.iterator();
			while (itr.hasNext()) {
				FoundFile result = itr.next();
				List<String> additionalLangNames = result.names;
				if (additionalLangNames != null) {
					for (String name : additionalLangNames) {
						if (installedPackages.contains(name)) {
							itr.remove();
							break;
						}
					}
				}
			}
		}
		
		for (FoundFile result : finalResult) {
			CleanPath pathEntry = result.pathEntry;
			pathEntry.fullPath = FileUtils2.withTrailingSlash(result.filePath);
			// Strips the rootPath prefix, so with rootPath "/sdcard" and fullPath "/sdcard/Foo/"
			// the relative path is "/Foo/".
			pathEntry.relativePath = result.pathEntry.fullPath.substring(rootPath.length());
			
			//Group sub-folder entries by their id.
			if (pathEntry.names != null && !pathEntry.names.isEmpty()) {
				for (ConfigEntry2 subEntry : pathEntry.names.values()) {
					List<ConfigEntry2> subEntryList = subdirsMap.get(subEntry.id);
					if (subEntryList == null) {
						subEntryList = new ArrayList<ConfigEntry2>();
						subdirsMap.put(subEntry.id, subEntryList);
					}
					subEntryList.add(subEntry);
				}
			}
			
			scannerResult.add(result.pathEntry);
		}
		
		//Load language names for sub-folders.
		PathLoader.fillLanguageNames(context, subdirsMap);
		return scannerResult;
		
	}
	
	/**
	 * Works breadth-first: pathList holds the folders reached by the segments so far, pathList2
	 * collects the next level, and the two are swapped after each segment.
	 */
	public static List<FoundFile> matchFiles(List<SearchRule> searchRules, String[] rootFolders, String rootPath) {
		List<FoundFile> foundFiles = new ArrayList<FoundFile>();
		List<File> pathList2 = new ArrayList<File>();
		List<File> pathList = new ArrayList<File>();
		
		for (SearchRule searchRule : searchRules) {
			if (searchRule.segments == null || searchRule.segments.isEmpty()) {
				continue;
			}
			
			pathList2.clear();
			pathList.clear();
			for (int i = 0; i < searchRule.segments.size(); ++i) {
				if (i == 0) {
					pathList.add(new File(rootPath));
				}
				PathSegment seg = searchRule.segments.get(i);
				// A literal segment is appended to each candidate; if any one candidate lacks it,
				// both lists are cleared and the whole rule fails at this level.
				if (seg.isWildcard == false) {
					File segFile = null;
					for (File filePath : pathList) {
						segFile = new File(filePath, seg.name);
						if (segFile.exists()) {
							pathList2.add(segFile);
						} else {
							pathList2.clear();
							pathList.clear();
							break;
						}
					}
				} else {
					String[] children = null;
					// The segment must match an entire child name lower-cased with Locale.US, so
					// patterns need lower-case letters, while the stored File keeps the original
					// case.
					Pattern pt = Pattern.compile(seg.name);
					Matcher matcher = pt.matcher("");
					
					for (File filePath : pathList) {
						if (filePath.isFile() || !filePath.exists()) {
							continue;
						}
						
						//The first layer is matched against the given root folders.
						if (i == 0) {
							// At the first level names come from rootFolders instead of a listing,
							// so only those top-level names are considered, and they are checked
							// for existence only at the next level.
							children = rootFolders;
						} else {
							children = FileLister.listFilesSafe(filePath);
						}
						
						if (children != null && children.length > 0) {
							for (int m = 0; m < children.length; ++m) {
								matcher.reset(children[m].toLowerCase(Locale.US));
								if (matcher.matches()) {
									pathList2.add(new File(filePath, children[m]));
								}
							}
						}
					}
				}
				
				pathList.clear();
				pathList.addAll(pathList2);
				pathList2.clear();
				
				//Match failed.
				if (pathList.isEmpty()) {
					break;
				}
			}
			
			if (!pathList.isEmpty()) {
				//Match all.
				String rawRule = new File(rootPath, searchRule.rawPath).getAbsolutePath();
				Pattern pt = Pattern.compile(rawRule);
				Matcher matcher = pt.matcher("");
				
				List<FoundFile> currentFiles = new ArrayList<FoundFile>();
				for (File filePath : pathList) {
					FoundFile foundFile = new FoundFile();
					String path = filePath.getAbsolutePath();
					foundFile.names = new ArrayList<String>();
					foundFile.filePath = path;
					matcher.reset(path);
					if (matcher.matches()) {
						int groupCount = matcher.groupCount();
						if (searchRule.extraNames != null && !searchRule.extraNames.isEmpty()) {
							for (String name : searchRule.extraNames) {
								//Replace {n} placeholders with the captured groups.
								for (int i = 1; i <= groupCount; ++i) {
									// Group i replaces the placeholder {i-1}: for the rule
									// "(com\.[a-z]+)/cache" with the template "{0}", the path
									// root/com.foo/cache yields the name "com.foo".
									name = name.replaceAll("\\{" + (i - 1) + "\\}", matcher.group(i));
								}
								foundFile.names.add(name);
							}
						}
					}
					
					// Every file found by one rule gets the same CleanPath object.
					foundFile.pathEntry = searchRule.pathEntry;
					String text = searchRule.rawPath;
					text = searchRule.rawRule;
					currentFiles.add(foundFile);
				}
				foundFiles.addAll(currentFiles);
			}
		}
		
		return foundFiles;
	}
	
	/**
	 * Each record yields one SearchRule with at least one segment, in record order; a null or
	 * empty input gives an empty list.
	 */
	public static List<SearchRule> buildSearchRules(List<PathRecord> rawRules) {
		List<SearchRule> searchRules = new ArrayList<SearchRule>();
		
		if (rawRules == null || rawRules.isEmpty()) {
			return searchRules;
		}
		
		String path;
		SearchRule searchRule;
		PathSegment segment;
		for (PathRecord record : rawRules) {
			path = record.regPath;
			//Split the path at each '/'; segments holding regex characters are wildcards.
			searchRule = null;
			int off = 0;
			int slash = 0;
			String segName;
			// Each pass peels off one leading segment and shortens path to the rest, so off is 0
			// again before the next indexOf.
			while (off < path.length() - 1) {
				slash = path.indexOf('/', off);
				// A slash at index 0 or within the last two characters ends splitting: "/a/b" and
				// "a/b" each stay one segment, while "a/bc" splits into "a" and "bc".
				if (slash > 0 && slash < path.length() - 2) {
					segName = path.substring(off, slash);
					off = slash + 1;
				} else {
					break;
				}
				
				path = path.substring(off);
				off = 0;
				
				if (searchRule == null) {
					searchRule = new SearchRule();
					searchRule.segments = new ArrayList<PathSegment>();
					searchRule.rawPath = record.regPath;
					searchRule.extraNames = splitPaths(record.repkgs);
				}
				
				segment = new PathSegment();
				segment.name = segName;
				segment.isWildcard = containsSpecialChar(segName);
				searchRule.segments.add(segment);
			}
			
			// A path that was never split still gets its rule here, with the whole string as its
			// only segment.
			if (searchRule == null) {
				searchRule = new SearchRule();
				searchRule.segments = new ArrayList<PathSegment>();
				searchRule.rawPath = record.regPath;
				searchRule.extraNames = splitPaths(record.repkgs);
			}
			
			// The text left after the last split becomes the final segment.
			segment = new PathSegment();
			segment.isWildcard = containsSpecialChar(path);
			segment.name = path;
			searchRule.segments.add(segment);
			searchRule.pathEntry = record.pathEntry;
			searchRule.rawRule = record.repkgs;
			searchRules.add(searchRule);
		}
		
		return searchRules;
	}
}
