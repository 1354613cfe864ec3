/*
 * Drives the rating screens through Selenium page objects and returns an int count built from
 * validation results plus one for each caught exception. Each public method builds its own
 * pdParams from the caller's, names a report node after itself and logs its start. StartRating and
 * ValidatePolicyTotalBilledPremiums load rows from the given spreadsheet sheet and act only on
 * rows whose IterationControl passes the global run-control check; if the sheet fails to load they
 * return 1 at once. StartRating sets three checkboxes and clicks Start Rating,
 * ValidatePolicyTotalBilledPremiums compares the Policy Total billed premium, and RatingDetails
 * opens the Rating Detail tab and reads that cell once without sheet data.
 */
package fcci.rating.functions;

import com.aventstack.extentreports.Status;

import fcci.functions.DataManagement;
import fcci.functions.Global;
import fcci.functions.ObjectFunctions;
import fcci.functions.Reporting;
import fcci.functions.Validations;
import fcci.parameters.pdParams;
import fcci.rating.objects.RatingPages;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class RatingOptions {
	
	/*
	 * This function is used to Start Rating
	 */
	public static int StartRating(pdParams pParams, String sSheetName){
		// The class name and report node set below are assigned on this new object, so the
		// caller's pParams keeps its own values.
		pdParams Params = new pdParams(pParams);
		Params.sCurrClass = pParams.sCurrClass + ".RatingOptions.StartRating()";
		Params.extNode = Reporting.CreateNode(Params,  Params.sCurrClass);
		Reporting.PrintLn(Params, "Starting - " + Params.sCurrClass);
		int retValue = 0;
		List<HashMap<String, String>> testData;
		try{
			// A failure here ends the method with 1 before any row is processed, so no iteration
			// runs.
			testData = DataManagement.LoadExcelData(Params.dataFilePath, sSheetName);
		}catch (Exception e){
			Reporting.LogNodeMessage(Params, Status.FATAL, "There was an exception loading excel data - " + e + "\r\nStackTrace = " + ExceptionUtils.getStackTrace(e), false);
			return 1;
		}

		// Built once before the loop; PageFactory fields find their element when used, so each
		// iteration sees the page as it is then.
		RatingPages.RatingOptions roPages = RatingPages.RatingOptions.getRatingOptions(Params.driver);
		for (int iter = 0; iter < testData.size(); iter++){
			// Rows whose IterationControl value does not pass the check against
			// Global.RunActionControl are skipped without logging or counting.
			if (DataManagement.DetermineIterationControl(Global.RunActionControl, DataManagement.GetData(Params, testData, iter, "IterationControl"))){
				try{
					Reporting.LogNodeMessage(Params, Status.INFO, "Running Iteration - " + DataManagement.GetData(Params, testData, iter, "IterationControl"), false);
					Global.WaitForPDSWait(Params, 30);
					Global.NavigatePolicyExplorer(Params, DataManagement.GetData(Params, testData, iter, "NavPolicyExplorer"));

					//Rating Options
					Global.WaitForPDSWait(Params, 30);
					// Each checkbox is set from its own spreadsheet column in the current row,
					// before the start button is clicked.
					ObjectFunctions.SetCheckBox(roPages.cbxResequenceLocsVehs, DataManagement.GetData(Params, testData, iter, "RenumLocVehCkbx"));
					ObjectFunctions.SetCheckBox(roPages.cbxReRateAllLOBs, DataManagement.GetData(Params, testData, iter, "RerateAllLobCkbx"));
					ObjectFunctions.SetCheckBox(roPages.cbxStatCoding, DataManagement.GetData(Params, testData, iter, "StatCodingChbx"));
					ObjectFunctions.Click(roPages.btnStartRating);
					
					Reporting.LogNodeMessage(Params, Status.INFO, "we will need to add a check for a notification here.", false);
					// A longer wait limit (120 against 30) is given here because rating runs after
					// the click.
					Global.WaitForPDSWait(Params, 120);
										
					//This will validate the message(s) that we may receive after rating
					retValue += Validations.ValidateMessages(Params, DataManagement.GetData(Params, testData, iter, "ValidateMessage"));
				}catch (Exception e){
					// An exception here is logged as FAIL and adds one to the return count.
					Reporting.LogNodeMessage(Params, Status.FAIL, "There was some type of exception - " + e + "\r\nStackTrace = " + ExceptionUtils.getStackTrace(e), false);
					retValue += 1;
				}
			}
		}//iteration for loop
		// With three rows where one throws and two return 0 from validation, the result is 1.
		return retValue;
	}
	
	/*
	 * This function will validate that the Policy Total Billed Premium is equal to a value
	 */
	public static int ValidatePolicyTotalBilledPremiums(pdParams pParams, String sSheetName){
		pdParams Params = new pdParams(pParams);
		Params.sCurrClass = pParams.sCurrClass + ".RatingOptions.ValidatePolicyTotalBilledPremiums()";
		Params.extNode = Reporting.CreateNode(Params,  Params.sCurrClass);
		Reporting.PrintLn(Params, "Starting - " + Params.sCurrClass);
		int retValue = 0;
		String sTransBillPrem = "";
		List<HashMap<String, String>> testData;
		try{
			testData = DataManagement.LoadExcelData(Params.dataFilePath, sSheetName);
		}catch (Exception e){
			Reporting.LogNodeMessage(Params, Status.FATAL, "There was an exception loading excel data - " + e + "\r\nStackTrace = " + ExceptionUtils.getStackTrace(e), false);
			return 1;
		}

		RatingPages.RatingUnderwritingResults rateResultsPage = RatingPages.RatingUnderwritingResults.getRatingUnderwritingResults(Params.driver);
		
		for (int iter = 0; iter < testData.size(); iter++){
			if (DataManagement.DetermineIterationControl(Global.RunActionControl, DataManagement.GetData(Params, testData, iter, "IterationControl"))){
				try{
					Global.WaitForPDSWait(Params, 30);
					// The Billed Premium cell is looked up from the summary table using the Policy
					// Total row label and the Line of Business column, and read on every run row
					// even when nothing is compared.
					sTransBillPrem = ObjectFunctions.GetValueFromTable(Params, rateResultsPage.tblRatingSummaryInfo, "Policy Total", "Line of Business", "Billed Premium");
					// An empty AmtToCompare skips the comparison, so such a row only reads the
					// value and adds nothing.
					if (!"".equals(DataManagement.GetData(Params, testData, iter, "AmtToCompare"))){
						retValue += Validations.CompareValues(Params, DataManagement.GetData(Params, testData, iter, "AmtToCompare"), sTransBillPrem, "Total Billed Premium Compare");
					}
					
					Reporting.LogNodeMessage(Params, Status.DEBUG, "Need to add validations!!!!!!!", false);
				}catch (Exception e){
					Reporting.LogNodeMessage(Params, Status.FAIL, "There was some type of exception - " + e + "\r\nStackTrace = " + ExceptionUtils.getStackTrace(e), false);
					// As in StartRating, an exception in an iteration adds one to the failure count.
					retValue += 1;
				}
			}
		}
		return retValue;
	}
	
	/*
	 * This function opens the Rating Details Page and reads the Policy Total Billed Premium
	 */
	public static int RatingDetails(pdParams pParams, String sSheetName){
		pdParams Params = new pdParams(pParams);
		Params.sCurrClass = pParams.sCurrClass + ".RatingOptions.RatingDetails()";
		Params.extNode = Reporting.CreateNode(Params,  Params.sCurrClass);
		Reporting.PrintLn(Params, "Starting - " + Params.sCurrClass);
		int retValue = 0;
		String sTransBillPrem = "";
		RatingPages.RatingUnderwritingResults rateResultsPage = RatingPages.RatingUnderwritingResults.getRatingUnderwritingResults(Params.driver);
		
		try{
			Global.WaitForPDSWait(Params, 30);
			// The wait after clicking the tab lets the page settle before the summary table is
			// read.
			ObjectFunctions.Click(rateResultsPage.tabRatingDetail);
			Global.WaitForPDSWait(Params, 30);
			sTransBillPrem = ObjectFunctions.GetValueFromTable(Params, rateResultsPage.tblRatingSummaryInfo, "Policy Total", "Line of Business", "Billed Premium");
			Reporting.LogNodeMessage(pParams, Status.INFO, "Here is where we need to print out the Rating Details Page.", false);
		}catch (Exception e){
			Reporting.LogNodeMessage(Params, Status.FAIL, "There was some type of exception - " + e + "\r\nStackTrace = " + ExceptionUtils.getStackTrace(e), false);
			retValue += 1;
		}
		// Returns 0 unless an exception was caught, in which case it returns 1.
		return retValue;
	}
	
}
