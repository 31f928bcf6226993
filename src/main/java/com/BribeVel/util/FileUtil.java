package com.BribeVel.util;

import com.BribeVel.brand.Entity.BrandgridGradenote;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The files under the upload folder of the settings: logos, goods photos and the sales figures.
 */
public class FileUtil {
	private static final float MB = 1024f * 1024f;

	private static String root() {
		return (String) MyAppConfigs.appConfigs.get("upload_folder");
	}

	public static String getBrandLogoPsth(String brandgridId) {
		return root() + "/brandLogo/" + brandgridId;
	}

	public static String getGridLogoPsth(String gridOwnerId) {
		return root() + "/gridLogo/" + gridOwnerId;
	}

	/**
	 * The folder holding one folder of photos per goods item of a grid owner.
	 */
	public static String getGoodsPhotoPsth_gridowner(String brandgridId, String gridOwnerId) {
		return root() + "/goodsPhoto/" + brandgridId + "/" + gridOwnerId;
	}

	public static String getDeleGoodsPhotoPsth_gridowner(String brandgridId, String gridOwnerId, String goodsId) {
		return getGoodsPhotoPsth_gridowner(brandgridId, gridOwnerId) + "/" + goodsId;
	}

	/**
	 * The folder of the pictures in a goods item's description.
	 */
	public static String getDeleGoodsXqPhotoPsth(String gridOwnerId, String goodsId) {
		return root() + "/brandXQPH/" + gridOwnerId + "/" + goodsId;
	}

	/**
	 * Megabytes a grid owner's goods photos take.
	 */
	public static float getFolderInfoSize_float_brandgrid(String brandgridId, String gridOwnerId) {
		return size(new File(getGoodsPhotoPsth_gridowner(brandgridId, gridOwnerId))) / MB;
	}

	private static long size(File f) {
		if (f.isFile())
			return f.length();
		long sum = 0;
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				sum += size(c);
		return sum;
	}

	/**
	 * Stores the photos of a goods item in folder as goodsId_1.jpg, goodsId_2.jpg...; "g" (a
	 * change) replaces the photos it had. Returns their names, or null when they would not fit in
	 * spacesize megabytes.
	 */
	public static ArrayList<String> upload(List<File> files, List<String> fileNames, String folder, String goodsId,
			String dotype, float used_space, float spacesize) throws MyException {
		ArrayList<String> names = new ArrayList<String>();
		if (files == null || files.isEmpty())
			return names;
		long adding = 0;
		for (File f : files)
			adding += f.length();
		if (used_space + adding / MB > spacesize)
			return null;
		if (dotype.equals("g"))
			delFolder(folder);
		for (int i = 0; i < files.size(); i++) {
			String name = goodsId + "_" + (i + 1) + extension(fileNames.get(i));
			copy(files.get(i), new File(folder, name));
			names.add(name);
		}
		return names;
	}

	/**
	 * Stores a logo in folder as id plus the uploaded file's extension; null when it fails.
	 */
	public static String upload_gridLogo(File file, String fileName, String folder, String id) {
		if (file == null || fileName == null)
			return null;
		delFolder(folder);
		String name = id + extension(fileName);
		try {
			copy(file, new File(folder, name));
			return name;
		} catch (MyException e) {
			return null;
		}
	}

	private static String extension(String fileName) {
		int dot = fileName.lastIndexOf('.');
		return dot < 0 ? "" : fileName.substring(dot);
	}

	private static void copy(File from, File to) throws MyException {
		try {
			to.getParentFile().mkdirs();
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new MyException("cannot store " + to, e);
		}
	}

	/**
	 * Deletes a folder and all it holds; true when it is gone.
	 */
	public static boolean delFolder(String path) {
		File f = new File(path);
		delete(f);
		return !f.exists();
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				delete(c);
		f.delete();
	}

	/**
	 * Deletes what folder holds except the entries named in keep.
	 */
	public static void cleanFolder(String folder, List<String> keep) {
		File[] children = new File(folder).listFiles();
		if (children != null)
			for (File c : children)
				if (!keep.contains(c.getName()))
					delete(c);
	}

	/**
	 * Moves the file at oldPath to newPath.
	 */
	public static void copyFileAndDele(String oldPath, String newPath) {
		try {
			Files.move(new File(oldPath).toPath(), new File(newPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces every from in info with to.
	 */
	public static StringBuilder changeInfo(StringBuilder info, String from, String to) {
		int i = info.indexOf(from);
		while (i >= 0) {
			info.replace(i, i + from.length(), to);
			i = info.indexOf(from, i + to.length());
		}
		return info;
	}

	/**
	 * Writes yeji/brandgridId.js under the upload folder: a script that shows the daily totals of
	 * each period as a table in the page's element "yeji".
	 */
	public static void makeYeJi_JSString(String brandgridId, String title01, String title02, YeJIXuanZhe yjxz,
			String yAxisTitle, String yAxisUnit, TreeMap<String, List<BrandgridGradenote>> series, String ownerStatus,
			Integer nStatu) {
		StringBuilder html = new StringBuilder("<h3>" + title01 + "</h3><h4>" + title02 + "</h4>");
		html.append("<table border=\"1\"><tr><th>").append(yAxisTitle).append("</th>");
		for (int d = 1; d <= yjxz.getDays(); d++)
			html.append("<th>").append(d).append("</th>");
		html.append("<th>").append(yAxisUnit).append("</th></tr>");
		for (Map.Entry<String, List<BrandgridGradenote>> e : series.entrySet()) {
			float[] days = new float[yjxz.getDays()];
			float total = 0;
			for (BrandgridGradenote note : e.getValue()) {
				Calendar c = Calendar.getInstance();
				c.setTime(note.getGradenote_time());
				int day = yjxz == YeJIXuanZhe.WEEK ? (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 : c.get(Calendar.DAY_OF_MONTH) - 1;
				days[day] += note.getTotal_price();
				total += note.getTotal_price();
			}
			html.append("<tr><td>").append(e.getKey()).append("</td>");
			for (float f : days)
				html.append("<td>").append(f).append("</td>");
			html.append("<td>").append(total).append("</td></tr>");
		}
		html.append("</table>");
		String js = "document.getElementById(\"yeji\").innerHTML = \"" + html.toString().replace("\"", "\\\"") + "\";\n";
		File file = new File(root() + "/yeji/" + brandgridId + ".js");
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), js.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
