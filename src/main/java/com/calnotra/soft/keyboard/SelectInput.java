/*
 * Guides the user through enabling and then selecting this app's keyboard, switching between a
 * setup panel and a congratulation panel. onCreate sets the layout, reads the IME names into
 * static fields, then attaches listeners. onResume and the IME callbacks all lead to refreshState,
 * which asks the system which step is done. Enable opens the system input settings and Select
 * opens the picker, each first setting the SetupTimer step. onTick then polls until the keyboard
 * is enabled, reports that step done and cancels the timer.
 */
package com.calnotra.soft.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calnotra.android.farsikeyboard.R;
import com.calnotra.soft.keyboard.test.BaseAdActivity;
import com.calnotra.soft.keyboard.test.TestActivity;
import com.google.android.gms.ads.AdView;

import e1.ImeHelper;
import l1.SetupListener;
import l1.TickListener;
import m1.ImeCallbacks;
import m1.SetupTimer;
import n1.AdPrompt;

public class SelectInput extends BaseAdActivity implements TickListener, SetupListener, ImeCallbacks{
    /**
     * Created in setupListeners from this activity and stays null until onCreate gets that far,
     * which is why onDestroy checks it.
     */
    private SetupTimer countDownTimer;

    ProgressBar progressBar;
    View enableButton, selectButton;
    Button doneButton, testKeyboardButton;

    View shareButton;

    /**
     * Static, so they outlive the instance; initViews sets them before refreshState, isImeEnabled
     * or shareApp read them.
     */
    static String imeClassName, imeComponentName, appPlayStoreUrl;

    /**
     * Registered as a field initializer so registration happens before the activity starts; the
     * result callback does nothing.
     */
    private final ActivityResultLauncher<Intent> inputSettingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onInputSettingsResult(result));

    /**
     * Offers the store link through a chooser; any exception is swallowed, so a failed share only
     * does nothing.
     */
    private void shareApp(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, appPlayStoreUrl);
            startActivity(Intent.createChooser(sendIntent, "Share with..."));
        } catch (Exception ignored) {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from polling the system after the activity is gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * True gives a clickable "enable" label; false gives a disabled "done" label, marking the step
     * finished.
     */
    private void updateEnableButton(boolean enable){
        String text = getString(enable ? R.string.enable : R.string.done);
        Button btn = findViewById(R.id.btnEnable);
        btn.setText(text);
        btn.setEnabled(enable);
    }
    private void updateSelectButton(boolean enable){
        String text = getString(R.string.select);
        Button btn = findViewById(R.id.btnSelect);
        btn.setText(text);
        btn.setEnabled(enable);
    }
    private void setCongratVisible(boolean visible){
        int state = visible ? View.VISIBLE : View.GONE;
        findViewById(R.id.congrat_layout).setVisibility(state);
        testKeyboardButton.setVisibility(state);
        // The done button is made visible whatever the argument is.
        doneButton.setVisibility(View.VISIBLE);
    }
    private void setSetupProcessVisible(boolean visible){
        int state = visible ? View.VISIBLE : View.GONE;
        ((ViewGroup) findViewById(R.id.setup_process_layout)).setVisibility(state);
    }
    /**
     * Once the keyboard is selected, only the congratulation panel shows. Otherwise Enable is
     * active only while the keyboard is not enabled, and Select only once it is. For example,
     * enabled but not selected gives a disabled "done" on Enable and an active Select.
     */
    private void refreshState(){
        boolean selected = ImeHelper.isImeSelected(this, imeComponentName);
        setSetupProcessVisible(!selected);
        setCongratVisible(selected);
        if(!selected){
            boolean enable = isImeEnabled(imeComponentName);
            updateEnableButton(!enable);
            updateSelectButton(enable);
            // selectButton is the same btnSelect view, so this repeats the setEnabled in
            // updateSelectButton.
            selectButton.setEnabled(enable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshState();
    }

    @Override
    public void onImeNotSelected() {
        // Selection is checked again first, so a stale callback does not redraw a finished setup.
        if(!ImeHelper.isImeSelected(this, imeComponentName)){
            refreshState();
        }
    }

    @Override
    public void onImeStateChanged() {
        refreshState();
    }

    @Override
    public void onSelectWarning() {
        // Hides the spinner that onSelectClicked showed.
        progressBar.setVisibility(View.GONE);
        showWarning(getString(R.string.warning_msg_select_input, getString(R.string.english_ime_name)));
    }

    @Override
    public void onEnableWarning() {
        showWarning(getString(R.string.warning_msg_enable_input, getString(R.string.english_ime_name)));
    }

    void setupListeners(){
        countDownTimer = new SetupTimer(this);
        setSetupListener(this);
        setImeCallbacks(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectInput.this.finish();
            }
        });
        enableButton.setOnClickListener(this::onEnableClicked);
        selectButton.setOnClickListener(this::onSelectClicked);

        shareButton.setOnClickListener(this::shareApp);
        testKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad prompt appears only when not ad-free; the test screen opens either way,
                // and this screen closes.
                if(!ImeHelper.isAdFree()){
                    new AdPrompt(view.getContext()).show(3);
                }

                startActivity(new Intent(SelectInput.this, TestActivity.class));
                overridePendingTransition(R.anim.slide_right_to_left, 0);
                finish();
            }
        });


    }

    void initViews(){
        Resources resources = getResources();
        // Read first because refreshState and isImeEnabled depend on these values.
        imeClassName = resources.getString(R.string.ime_class_name);
        imeComponentName = resources.getString(R.string.ime_component_name);
        appPlayStoreUrl = resources.getString(R.string.app_playstore);

        initBaseViews();
        progressBar = findViewById(R.id.progress);
        doneButton = findViewById(R.id.btnDone);
        enableButton = findViewById(R.id.btnEnable);
        selectButton = findViewById(R.id.btnSelect);
        shareButton = findViewById(R.id.btn_share);
        testKeyboardButton = findViewById(R.id.btnTestKeyboard);
    }

    /**
     * Builds "package/imeClassName" for each enabled input method and compares it with imeId;
     * package "p" and class "C" give "p/C". An entry that throws is skipped, so one bad entry does
     * not stop the scan.
     */
    boolean isImeEnabled(String imeId) {
        InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        for (InputMethodInfo el : imm.getEnabledInputMethodList()) {
            try{
                if (imeId.equals(el.getServiceInfo().packageName + "/" + imeClassName)) {
                    return true;
                }
            }catch (Exception ignored){

            }
        }
        return false;
    }

    public void openInputSettings(){
        // Before Android Q this uses startActivityForResult with request code 1280; from Q on it
        // uses the registered launcher.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 1280);
        }else{
            inputSettingsLauncher.launch(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));
        }
    }

    private void onEnableClicked(View view) {
        // Step 0 marks the enabling phase before the user leaves for settings.
        countDownTimer.setStep(0);

        try {
            openInputSettings();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Unable to find Input setting on your device", Toast.LENGTH_SHORT).show();
            Log.e("ActivityNotFound", "Unable to find Input setting on your device");
        }
    }
    private static void onInputSettingsResult(ActivityResult result){

    }


    private void onSelectClicked(View v) {
        // The spinner stays up until onSelectWarning hides it; step 1 marks the selection phase.
        progressBar.setVisibility(View.VISIBLE);
        countDownTimer.setStep(1);
        showInputMethodPicker(this);
    }

    public void onInputEnabled() {
        // Marks the step done, then redraws so Select becomes active.
        onSetupStepCompleted();
        refreshState();
    }
    void showInputMethodPicker(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);
        // A null manager gives an error toast instead of a picker.
        if (imm != null) {
            imm.showInputMethodPicker();
        } else {
            Toast.makeText(ctx, "Error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTick(long l) {
        // Checks enablement on every tick whatever the step; cancelling right after onInputEnabled
        // stops further ticks from repeating it.
        if (isImeEnabled(imeComponentName)) {
            onInputEnabled();
            countDownTimer.cancel();
        }
    }


    @Override
    protected void onStart(){
        super.onStart();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.aws_setup_icon) + getTitle();
    }

    @Override
    protected AdView getAdView() {
        return findViewById(R.id.adView);
    }


    @Override
    protected boolean isBannerAdEnabled() {
        return true;
    }

    @Override
    protected boolean isInterstitialAdEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initViews looks up views, and the views before
        // setupListeners attaches handlers to them.
        setContentView(SetupLayout.getLayoutId());
        initViews();
        setupListeners();
    }
}
