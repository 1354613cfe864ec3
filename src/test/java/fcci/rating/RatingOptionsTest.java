/*
 * JUnit tests that drive the rating steps and helpers with a headless HtmlUnit browser over local
 * HTML pages and a test data spreadsheet. JUnit builds a fresh instance for each test, so the
 * params, report test and driver are new every time. SetUp fills the params and resets the run
 * control, and TearDown quits the browser. Results are checked through returned failure counts and
 * through the status left on the report test.
 */
package fcci.rating;

import static org.junit.jupiter.api.Assertions.*;

import com.aventstack.extentreports.ExtentReports;
import com.aventstack.extentreports.ExtentTest;
import com.aventstack.extentreports.Status;

import fcci.functions.DataManagement;
import fcci.functions.Global;
import fcci.functions.ObjectFunctions;
import fcci.parameters.pdParams;
import fcci.rating.functions.RatingOptions;
import fcci.rating.objects.RatingPages;

import java.io.File;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

class RatingOptionsTest {
	String sPages = new File("stubs/policy").toURI().toString();
	/**
	 * This report test has no reporter attached; it only gathers logs so the tests can read
	 * statuses back.
	 */
	ExtentTest extTest = new ExtentReports().createTest("RatingOptionsTest");
	pdParams Params = new pdParams();

	@BeforeEach
	void SetUp(){
		Params.sCurrClass = "RatingOptionsTest";
		Params.dataFilePath = "src/test/resources/RatingData.xlsx";
		Params.extNode = extTest;
		Params.driver = new HtmlUnitDriver(true);
		// RunActionControl is static, so it is reset here; otherwise a test that switched it to
		// '2' would leak into the next one.
		Global.RunActionControl = "1";
	}

	@AfterEach
	void TearDown(){
		Params.driver.quit();
	}

	@Test
	void StartRatingSetsTheBoxesAndValidatesTheMessages(){
		Params.driver.get(sPages + "PolicyExplorer.html");
		assertEquals(0, RatingOptions.StartRating(Params, "StartRating"));
		// After the first run the page must show exactly these two messages, in this order.
		assertEquals(List.of("Rating completed.", "All lines of business re-rated."), Params.driver.findElements(By.className("message")).stream().map(WebElement::getText).toList());
		Global.RunActionControl = "2";
		// With the control set to '2', the same call must count one failure.
		assertEquals(1, RatingOptions.StartRating(Params, "StartRating"));
		// A blank page with no policy elements must give a count of one rather than an exception.
		Params.driver.get("data:text/html,<p>");
		assertEquals(1, RatingOptions.StartRating(Params, "StartRating"));
	}

	@Test
	void ValidatePolicyTotalBilledPremiumsComparesThePolicyTotal(){
		Params.driver.get(sPages + "RatingResults.html");
		assertEquals(0, RatingOptions.ValidatePolicyTotalBilledPremiums(Params, "BilledPremium"));
		// Reads the first log of the first child node, so the premium check must log PASS inside a
		// node created under the test.
		assertEquals(Status.PASS, extTest.getModel().getNodeContext().get(0).getLogContext().get(0).getStatus());
		Global.RunActionControl = "2";
		assertEquals(1, RatingOptions.ValidatePolicyTotalBilledPremiums(Params, "BilledPremium"));
		// The test's status follows its worst log, so one FAIL anywhere makes it FAIL.
		assertEquals(Status.FAIL, extTest.getStatus());
	}

	@Test
	void RatingDetailsNeedsTheRatingTable(){
		Params.driver.get(sPages + "RatingResults.html");
		// This page has the table RatingDetails needs; the options page lacks it and costs one
		// failure.
		assertEquals(0, RatingOptions.RatingDetails(Params, ""));
		Params.driver.get(sPages + "RatingOptions.html");
		assertEquals(1, RatingOptions.RatingDetails(Params, ""));
	}

	@Test
	void DataRules() throws Exception{
		assertTrue(DataManagement.DetermineIterationControl("a", " A "));
		assertFalse(DataManagement.DetermineIterationControl("1", "2"));
		// Row 0 of the BilledPremium sheet has no 'NoColumn', so GetData returns empty text and
		// logs a WARNING, which raises the test's status.
		assertEquals("", DataManagement.GetData(Params, DataManagement.LoadExcelData(Params.dataFilePath, "BilledPremium"), 0, "NoColumn"));
		assertEquals(Status.WARNING, extTest.getStatus());
		// A missing sheet makes LoadExcelData throw, and StartRating must count that as one
		// failure and leave the test FATAL.
		assertEquals(1, RatingOptions.StartRating(Params, "NoSheet"));
		assertEquals(Status.FATAL, extTest.getStatus());
	}

	@Test
	void PageRules(){
		Params.driver.get(sPages + "RatingOptions.html");
		WebElement cbxStatCoding = RatingPages.RatingOptions.getRatingOptions(Params.driver).cbxStatCoding;
		// Empty text is none of ON, OFF, TRUE or FALSE, so it is rejected.
		assertThrows(IllegalArgumentException.class, () -> ObjectFunctions.SetCheckBox(cbxStatCoding, ""));
		ObjectFunctions.SetCheckBox(cbxStatCoding, "OFF");
		assertFalse(cbxStatCoding.isSelected());
		// 'on' and 'True' are accepted, and the second call finds the box already checked and
		// leaves it.
		ObjectFunctions.SetCheckBox(cbxStatCoding, "on");
		ObjectFunctions.SetCheckBox(cbxStatCoding, "True");
		assertTrue(cbxStatCoding.isSelected());
		Params.driver.get(sPages + "RatingResults.html");
		WebElement tblRatingSummaryInfo = RatingPages.RatingUnderwritingResults.getRatingUnderwritingResults(Params.driver).tblRatingSummaryInfo;
		// A missing row and a missing column both raise java.util's NoSuchElementException, not
		// Selenium's.
		assertThrows(NoSuchElementException.class, () -> ObjectFunctions.GetValueFromTable(Params, tblRatingSummaryInfo, "No Row", "Line of Business", "Billed Premium"));
		assertThrows(NoSuchElementException.class, () -> ObjectFunctions.GetValueFromTable(Params, tblRatingSummaryInfo, "Policy Total", "Line of Business", "No Column"));
	}
}
