/*
 * Runs the three rating steps once against local HTML pages from the command line. It prints each
 * step's failure count and writes an HTML report.
 */
package fcci.rating;

import com.aventstack.extentreports.ExtentReports;
import com.aventstack.extentreports.reporter.ExtentSparkReporter;

import fcci.functions.Global;
import fcci.parameters.pdParams;
import fcci.rating.functions.RatingOptions;

import java.io.File;

import org.openqa.selenium.htmlunit.HtmlUnitDriver;

public class RatingExample {

	/*
	 * This function runs the three rating functions on the stand-in pages
	 */
	public static void main(String[] args){
		ExtentReports extReport = new ExtentReports();
		extReport.attachReporter(new ExtentSparkReporter("target/RatingReport.html"));
		pdParams Params = new pdParams();
		Params.sCurrClass = "RatingExample";
		Params.dataFilePath = "src/test/resources/RatingData.xlsx";
		Params.extNode = extReport.createTest("RatingExample");
		// Passing true turns on JavaScript in the headless HtmlUnit browser.
		Params.driver = new HtmlUnitDriver(true);
		// The first argument, if given, sets the run control shared through Global; otherwise the
		// control is '1'.
		Global.RunActionControl = args.length > 0 ? args[0] : "1";
		Params.driver.get(new File("stubs/policy/PolicyExplorer.html").toURI().toString());
		System.out.println("StartRating = " + RatingOptions.StartRating(Params, "StartRating"));
		System.out.println("RatingDetails = " + RatingOptions.RatingDetails(Params, ""));
		System.out.println("ValidatePolicyTotalBilledPremiums = " + RatingOptions.ValidatePolicyTotalBilledPremiums(Params, "BilledPremium"));
		// Logs are held in memory until flush writes them to the report file, so the file only
		// gains content once this line runs.
		extReport.flush();
		Params.driver.quit();
	}
}
