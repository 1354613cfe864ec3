package fcci.functions;

import com.aventstack.extentreports.Status;

import fcci.parameters.pdParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class DataManagement {

	/*
	 * This function loads a sheet's rows as maps of column name to cell text
	 */
	public static List<HashMap<String, String>> LoadExcelData(String sFilePath, String sSheetName) throws Exception{
		List<HashMap<String, String>> testData = new ArrayList<>();
		// Opened read-only with no password; the try block closes the workbook even when the sheet
		// is missing.
		try (Workbook wbData = WorkbookFactory.create(new File(sFilePath), null, true)){
			Sheet sheet = wbData.getSheet(sSheetName);
			if (sheet == null) throw new IllegalArgumentException("No sheet " + sSheetName + " in " + sFilePath);
			DataFormatter formatter = new DataFormatter();
			Row header = sheet.getRow(sheet.getFirstRowNum());
			for (Row row : sheet){
				// The first row holds the column names, so it is skipped rather than loaded as
				// data.
				if (row == header) continue;
				HashMap<String, String> mRow = new HashMap<>();
				// A cell missing from the row formats as "". A repeated header name keeps the
				// value of the later column.
				for (Cell cell : header) mRow.put(formatter.formatCellValue(cell), formatter.formatCellValue(row.getCell(cell.getColumnIndex())));
				// Rows that are entirely blank are dropped, so list indexes can differ from sheet
				// row numbers.
				if (mRow.values().stream().anyMatch(s -> !s.isEmpty())) testData.add(mRow);
			}
		}
		return testData;
	}

	/*
	 * This function returns a row's cell, or "" with a warning where the sheet lacks the column
	 */
	public static String GetData(pdParams Params, List<HashMap<String, String>> testData, int iter, String sColumn){
		String retValue = testData.get(iter).get(sColumn);
		if (retValue == null){
			Reporting.LogNodeMessage(Params, Status.WARNING, "The data sheet has no column " + sColumn, false);
			return "";
		}
		return retValue;
	}

	/*
	 * This function tells whether a row's IterationControl matches the run's control
	 */
	public static boolean DetermineIterationControl(String sRunControl, String sIterationControl){
		// Case and surrounding blanks are ignored, so "a" matches " A ".
		return sRunControl.trim().equalsIgnoreCase(sIterationControl.trim());
	}
}
