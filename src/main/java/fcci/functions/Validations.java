/*
 * Page checks that log each result as PASS or FAIL on the current report node and return how many
 * failed, so callers can add the counts up.
 */
package fcci.functions;

import com.aventstack.extentreports.Status;

import fcci.parameters.pdParams;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class Validations {

	/*
	 * This function validates that each "|" separated message is shown on the page
	 */
	public static int ValidateMessages(pdParams Params, String sExpected){
		// An empty expectation checks nothing and logs nothing.
		if (sExpected.isEmpty()) return 0;
		List<String> lMessages = Params.driver.findElements(By.className("message")).stream().map(WebElement::getText).toList();
		int retValue = 0;
		// The pipe is escaped because split takes a regex. Each piece only has to be contained in
		// some shown text, so 'Rating completed' matches 'Rating completed.'.
		for (String sMessage : sExpected.split("\\|")){
			if (lMessages.stream().anyMatch(s -> s.contains(sMessage))){
				Reporting.LogNodeMessage(Params, Status.PASS, "Message shown - " + sMessage, false);
			}else{
				Reporting.LogNodeMessage(Params, Status.FAIL, "Message not shown - " + sMessage, false);
				retValue++;
			}
		}
		return retValue;
	}

	/*
	 * This function compares an expected value to the actual one
	 */
	public static int CompareValues(pdParams Params, String sExpected, String sActual, String sDescription){
		// Exact and case-sensitive with no trimming, so '100' and ' 100' count as different.
		if (sExpected.equals(sActual)){
			Reporting.LogNodeMessage(Params, Status.PASS, sDescription + " - " + sActual, false);
			return 0;
		}
		Reporting.LogNodeMessage(Params, Status.FAIL, sDescription + " - expected " + sExpected + " but was " + sActual, false);
		return 1;
	}
}
