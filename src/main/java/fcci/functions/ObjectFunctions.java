/*
 * Helpers that act on a single page element the caller has already found. They set a checkbox from
 * a text flag, click, and read one cell out of an HTML table by a row key and two column headers.
 */
package fcci.functions;

import fcci.parameters.pdParams;

import java.util.List;
import java.util.NoSuchElementException;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class ObjectFunctions {

	/*
	 * This function checks or unchecks a checkbox from ON/OFF/TRUE/FALSE
	 */
	public static void SetCheckBox(WebElement element, String sValue){
		// Case is folded first, so 'on' and 'True' count the same as 'ON'. Any other text, even
		// empty, is rejected before the element is touched.
		String sState = sValue.toUpperCase();
		boolean bCheck = sState.equals("ON") || sState.equals("TRUE");
		if (!bCheck && !sState.equals("OFF") && !sState.equals("FALSE")) throw new IllegalArgumentException("Not a checkbox value: '" + sValue + "'");
		// Clicks only when the state differs, so repeating the same value leaves the box as it is.
		if (element.isSelected() != bCheck) element.click();
	}

	/*
	 * This function clicks an element
	 */
	public static void Click(WebElement element){
		element.click();
	}

	/*
	 * This function returns the valueColumn cell of the row whose keyColumn cell reads rowValue
	 */
	public static String GetValueFromTable(pdParams Params, WebElement table, String sRowValue, String sKeyColumn, String sValueColumn){
		List<WebElement> lRows = table.findElements(By.tagName("tr"));
		// The first tr is the header, and its trimmed th or td texts give column positions. For
		// example, headers 'Line of Business' and 'Billed Premium' give key 0 and value 1.
		List<String> lColumns = lRows.get(0).findElements(By.xpath("th|td")).stream().map(c -> c.getText().trim()).toList();
		int iKey = lColumns.indexOf(sKeyColumn), iValue = lColumns.indexOf(sValueColumn);
		if (iKey < 0 || iValue < 0) throw new NoSuchElementException("No column " + (iKey < 0 ? sKeyColumn : sValueColumn));
		for (WebElement row : lRows.subList(1, lRows.size())){
			List<WebElement> lCells = row.findElements(By.xpath("th|td"));
			// Rows whose cell count differs from the header's are skipped. The first row whose
			// trimmed key cell matches exactly wins.
			if (lCells.size() == lColumns.size() && lCells.get(iKey).getText().trim().equals(sRowValue)) return lCells.get(iValue).getText().trim();
		}
		throw new NoSuchElementException("No row " + sRowValue);
	}
}
