package fcci.functions;

import fcci.parameters.pdParams;

import java.time.Duration;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.support.ui.WebDriverWait;

public class Global {
	/**
	 * Set before rows are run; it is compared against each row's IterationControl.
	 */
	public static String RunActionControl;

	/*
	 * This function waits until the page has loaded
	 */
	public static void WaitForPDSWait(pdParams Params, int iSeconds){
		// Throws a timeout if readyState is not "complete" within iSeconds.
		new WebDriverWait(Params.driver, Duration.ofSeconds(iSeconds)).until(d -> "complete".equals(((JavascriptExecutor) d).executeScript("return document.readyState")));
	}

	/*
	 * This function clicks a Policy Explorer entry
	 */
	public static void NavigatePolicyExplorer(pdParams Params, String sEntry){
		// The link text must match exactly, otherwise findElement throws.
		Params.driver.findElement(By.linkText(sEntry)).click();
	}
}
