package com.calnera.calculator580.fragments;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.dapter.AdapterListTitleFormula;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;
import com.calnera.calculator580.model.ModelTitleFormula;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.ui.ActivityDetailFormulas;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class FragFormulas extends AdsBaseFragment{
    private ListView mLvMain;
    private int id_type;
    private AdapterListTitleFormula adapterListTitleFormula;
    private LinearLayout header;

    // Score of a search query: number of matched words if all match, doubled when the whole query matches
    private int isConform(String s1, String goTimKiem){
        int soTu = 0;
        // Words come from splitting on single spaces. String.contains is case-sensitive, so the
        // query and the searched text must share the same casing to match.
        List<String> list = Utils4.splitValue2(goTimKiem, ' ');
        for(String s : list){
            if(s1.contains(s))soTu++;
        }
        // A single query word missing from s1 zeroes the score, so partial matches never rank. For
        // "planck mass", text holding both words scores 2. It scores 4 if it also holds "planck
        // mass" as one run. Text holding only "planck" scores 0, and the doubling keeps it at 0.
        if(soTu!=list.size())soTu = 0;
        // The whole-query test uses the raw query, so word order and spacing must match exactly to
        // earn the doubling.
        if(s1.contains(goTimKiem))soTu *= 2;
        return soTu;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The host is cast to MainActivity. Attaching this fragment to any other activity throws
        // ClassCastException here and in every download path below.
        if(activity != null) ((MainActivity) activity).setmFragBase(this);

        // Any id other than the math formula id takes the physical branch.
        if(id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()){
            checkDownloadMath();
        }else {
            checkDownloadPhycical();
        }
    }

    /**
     * Starts the math image download on resume without asking. All four must hold: it has not
     * completed, no download is running, the database probe succeeds and "candownload_math" is
     * set. If any check fails, nothing changes.
     */
    private void checkDownloadMath(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // This key must stay identical to the one tested in initMath. Otherwise the header and the
        // automatic download disagree on whether the images are already present.
        if(!PreferenceApp.getInstance().getBoolean("downloadmath", false)){
            if(!((MainActivity)activity).isDownloading()){
                if(!dataBaseError()){
                    if(PreferenceApp.getInstance().getBoolean("candownload_math", false)){
                        ((MainActivity)activity).downloadImage(getNamesMaths(), this.id_type);
                        // The header is hidden once a download starts so the same download cannot
                        // be started again from it.
                        reMoveHeader();
                    }
                }
            }
        }
    }

    /**
     * Same rules as checkDownloadMath, using the physical preference keys.
     */
    private void checkDownloadPhycical(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // Must match the key tested in initPhysical, for the same reason as in checkDownloadMath.
        if(!PreferenceApp.getInstance().getBoolean("download_physical", false)){
            if(!((MainActivity)activity).isDownloading()){
                if(!dataBaseError()){
                    if(PreferenceApp.getInstance().getBoolean("candownload_physical", false)){
                        ((MainActivity)activity).downloadImage(getNamePhysical(), this.id_type);
                        reMoveHeader();
                    }
                }
            }
        }
    }

    /**
     * Binds the download header inside v and makes it visible. Reached only when the init method
     * found no finished download, no running one and a working database.
     */
    private void addHeaderDownload(View v){
        Context context = MainApplication.getInstance().getContext();
        header = v.findViewById(R.id.header_download);
        MyText tv_download_title = v.findViewById(R.id.tv_download_title);
        MyText tv_download_descrip = v.findViewById(R.id.tv_download_descrip);
        ImageView download_btn = v.findViewById(R.id.download_btn);
        tv_download_title.setTextColor(resourceBase.ofText(context));
        tv_download_descrip.setTextColor(resourceBase.ofText(context));
        download_btn.setImageResource(R.drawable.downloading_theme2);

        header.setOnClickListener(view -> {
            // Only a paid user reaches the confirmation dialog, and only after the network check.
            // Everyone else gets a snackbar.
            if(BillingManager.getInstance(context).isDaThanhToan()){
                if(Utils.isNetworkConnected()){
                    showQuestionDownload();
                }else {
                    showCheckNetwork();
                }
            }else {
                showSnackbar(v);
            }
        });

        header.setVisibility(View.VISIBLE);
    }

    private void showQuestionDownload(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setTitle(R.string.download);
        myDialog.setMessage(R.string.download_descip);
        myDialog.setBtn1(R.string.ok);
        myDialog.setBtn2(R.string.cancel);

        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                // The activity is looked up again at click time because the fragment may have been
                // detached while the dialog was open. With no activity nothing starts, but the
                // dialog is still dismissed.
                FragmentActivity activity = getActivity();
                // Picks the image list by the same id rule as onResume.
                if(id_type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()){
                    if(activity != null) {
                        ((MainActivity)activity).downloadImage(getNamesMaths(), id_type);
                        reMoveHeader();
                    }
                }else {
                    if(activity != null) {
                        ((MainActivity)activity).downloadImage(getNamePhysical(), id_type);
                        reMoveHeader();
                    }
                }
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn3() {

            }
        });

        myDialog.show();
    }

    private void reMoveHeader(){
        // header is still null when the init method returned before addHeaderDownload ran, so a
        // null here must be tolerated.
        if(header != null)header.setVisibility(View.GONE);
    }

    private void initMath(View view) {
        adapterListTitleFormula = new AdapterListTitleFormula(getActivity(), new ArrayList<>(), parentView);
        adapterListTitleFormula.setClickItemListener(v -> {
            ItemSonFormulas itemSonFormulas = (ItemSonFormulas) v.getTag(R.id.id_send_object);
            if (itemSonFormulas != null) {
                showLayoutDetail(itemSonFormulas);
            }
        });
        mLvMain.setAdapter(adapterListTitleFormula);

        // Tapping a group flips its expanded flag and hands it to the adapter with its layout
        // position. The row must carry its model under id_send_object and an Integer under
        // id_send_object_2. A missing position tag fails when unboxed to int.
        mLvMain.setOnItemClickListener((parent, view1, position, id) -> {
            ModelTitleFormula modelTitleFormula = (ModelTitleFormula) view1.getTag(R.id.id_send_object);
            int position_layout = (int) view1.getTag(R.id.id_send_object_2);
            modelTitleFormula.setShow(!modelTitleFormula.isShow());
            hideKeyboardInAndroidFragment(parentView);
            adapterListTitleFormula.updateList(modelTitleFormula, position_layout);
        });

        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // These are the checks of checkDownloadMath minus "candownload_math". The header is
        // therefore offered when the download would not start on its own, so the user can start it
        // by hand.
        if(PreferenceApp.getInstance().getBoolean("downloadmath", false)) return;
        if(((MainActivity)activity).isDownloading()) return;
        if(dataBaseError()) return;
        addHeaderDownload(view);
    }

    private void initPhysical(View view) {
        adapterListTitleFormula = new AdapterListTitleFormula(getActivity(), new ArrayList<>(), parentView);
        adapterListTitleFormula.setClickItemListener(v -> {
            ItemSonFormulas itemSonFormulas = (ItemSonFormulas) v.getTag(R.id.id_send_object);
            if (itemSonFormulas != null) {
                showLayoutDetail(itemSonFormulas);
            }
        });
        mLvMain.setAdapter(adapterListTitleFormula);

        // Same tag contract as the item click in initMath.
        mLvMain.setOnItemClickListener((parent, view1, position, id) -> {
            ModelTitleFormula modelTitleFormula = (ModelTitleFormula) view1.getTag(R.id.id_send_object);
            int position_layout = (int) view1.getTag(R.id.id_send_object_2);
            modelTitleFormula.setShow(!modelTitleFormula.isShow());
            hideKeyboardInAndroidFragment(parentView);
            adapterListTitleFormula.updateList(modelTitleFormula, position_layout);
        });

        FragmentActivity activity = getActivity();
        if(activity == null)return;
        // Same rule as initMath, with the physical key and without the "candownload_physical"
        // check.
        if(PreferenceApp.getInstance().getBoolean("download_physical", false)) return;
        if(((MainActivity)activity).isDownloading()) return;
        if(dataBaseError()) return;
        addHeaderDownload(view);
    }

    // Probes the image database; any failure means it is unusable
    private boolean dataBaseError(){
        try {
            // Only a thrown exception marks the database as failing. A lookup that returns
            // normally counts as working, whatever it returns. The probe reads one fixed image
            // name.
            HistoryDB.getInstances().getImage("1Co01.png");
            return false;
        }catch (Exception e){
            return true;
        }
    }

    private void showCheckNetwork(){
        FragmentActivity activity = getActivity();
        if(activity == null)return;
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setMessage(R.string.check_internet);
        myDialog.setBtn1(R.string.ok);

        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });

        myDialog.show();
    }

    private void showLayoutDetail(ItemSonFormulas itemSonFormulas){
        StringBuilder builder = new StringBuilder();
        builder.append(itemSonFormulas.getTitle());
        for(ItemFormulas itemFormulas : itemSonFormulas.getListContent()){
            // The detail string is the item title, then for each formula a U+2A59 mark followed by
            // the formula title, image name and calculation, with U+2A5A between those three
            // fields. With # for U+2A59 and | for U+2A5A, a title T with items (a, i1.png, c1) and
            // (b, i2.png, c2) becomes "T#a|i1.png|c1#b|i2.png|c2". A field that contains either
            // mark shifts every later field. An empty content list yields the title alone.
            builder.append("\u2a59");
            builder.append(itemFormulas.getTitleFormulas());
            builder.append("\u2a5a");
            builder.append(itemFormulas.nameImage());
            builder.append("\u2a5a");
            builder.append(itemFormulas.getCalculation());
        }
        hideKeyboardInAndroidFragment(parentView);
        showDetailFormulas(builder.toString());
    }

    public static void hideKeyboardInAndroidFragment(View paramView){
        // paramView must be non-null. Its context supplies the input service and its window token
        // names the window whose keyboard is closed.
        InputMethodManager manager = (InputMethodManager)paramView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    }

    private void showDetailFormulas(String title){
        // Reached only from item clicks. Fragment.startActivity throws when the fragment is not
        // attached.
        Intent intent = new Intent(getActivity(), ActivityDetailFormulas.class);
        // "keydata" must match the key ActivityDetailFormulas reads. The value is the whole
        // serialized string from showLayoutDetail, not only a title.
        intent.putExtra("keydata", title);
        startActivity(intent);
    }

    /**
     * The add order below is the order of the groups in the returned list.
     */
    private List<ModelTitleFormula> getListPhysical(){
        List<ModelTitleFormula> res = new ArrayList<>();
        ModelTitleFormula mechanics = new ModelTitleFormula(getTextInFormulas("machanics", "Mechanics"), getListMachanics());
        ModelTitleFormula electricity = new ModelTitleFormula(getTextInFormulas("electricity", "Electricity"), getListElectricity());
        ModelTitleFormula thermal_physics = new ModelTitleFormula(getTextInFormulas("thermal_physics", "Thermal physics"), getListThermalPhysics());
        ModelTitleFormula periodic_motion = new ModelTitleFormula(getTextInFormulas("periodic_motion", "Periodic motion"), getListPeriodic_motion());
        ModelTitleFormula optics = new ModelTitleFormula(getTextInFormulas("optics", "Optics"), getListOptics());
        ModelTitleFormula atomic_physics = new ModelTitleFormula(getTextInFormulas("atomic_physics", "Atomic physics"), getListAtomic_physics());
        ModelTitleFormula constants = new ModelTitleFormula(getTextInFormulas("constants", "Constants"), getListConstants());

        res.add(mechanics);
        res.add(electricity);
        res.add(thermal_physics);
        res.add(periodic_motion);
        res.add(optics);
        res.add(atomic_physics);
        res.add(constants);
        return res;
    }

    private List<ItemSonFormulas> getListConstants(){
        List<ItemSonFormulas> res = new ArrayList<>();
        ItemSonFormulas alpha_particle_mass = new ItemSonFormulas(getTextInFormulas("alpha_particle_mass", "alpha particle mass"), alpha_particle_mass());
        ItemSonFormulas atomic_mass_constant = new ItemSonFormulas(getTextInFormulas("atomic_mass_constant", "atomic mass constant"), atomic_mass_constant());
        ItemSonFormulas atomic_unit_of_energy = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_energy", "atomic unit of energy"), atomic_unit_of_energy());
        ItemSonFormulas atomic_unit_of_force = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_force", "atomic unit of force"), atomic_unit_of_force());
        ItemSonFormulas atomic_unit_of_length = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_length", "atomic unit of length"), atomic_unit_of_length());
        ItemSonFormulas atomic_unit_of_mass = new ItemSonFormulas(getTextInFormulas("atomic_unit_of_mass", "atomic unit of mass"), atomic_unit_of_mass());
        ItemSonFormulas avogadro_constant = new ItemSonFormulas(getTextInFormulas("avogadro_constant", "avogadro\u21afs constant"), avogadro_constant());
        ItemSonFormulas bohr_radius = new ItemSonFormulas(getTextInFormulas("bohr_radius", "bohr radius"), bohr_radius());
        ItemSonFormulas boltzmann_constant = new ItemSonFormulas(getTextInFormulas("boltzmann_constant", "boltzmann constant"), boltzmann_constant());
        ItemSonFormulas classical_electron_radius = new ItemSonFormulas(getTextInFormulas("classical_electron_radius", "classical electron radius"), classical_electron_radius());
        ItemSonFormulas elementary_charge = new ItemSonFormulas(getTextInFormulas("elementary_charge", "elementary charge"), elementary_charge());
        ItemSonFormulas earth_mass = new ItemSonFormulas(getTextInFormulas("earth_mass", "earth mass"), earth_mass());
        ItemSonFormulas earth_equatorial_radius = new ItemSonFormulas(getTextInFormulas("earth_equatorial_radius", "earth equatorial radius"), earth_equatorial_radius());
        ItemSonFormulas earth_mean_orbital_velocity = new ItemSonFormulas(getTextInFormulas("earth_mean_orbital_velocity", "earth mean orbital velocity"), earth_mean_orbital_velocity());
        ItemSonFormulas earth_rotational_angular_velocity = new ItemSonFormulas(getTextInFormulas("earth_rotational_angular_velocity", "earth rotational angular velocity"), earth_rotational_angular_velocity());
        ItemSonFormulas faraday_constant = new ItemSonFormulas(getTextInFormulas("faraday_constant", "faraday\u2019s constant"), faraday_constant());
        ItemSonFormulas gas_constant = new ItemSonFormulas(getTextInFormulas("gas_constant", "gas constant"), gas_constant());
        ItemSonFormulas molar_mass_constant = new ItemSonFormulas(getTextInFormulas("molar_mass_constant", "molar mass constant"), molar_mass_constant());
        ItemSonFormulas molar_volume_of_ideal_gas = new ItemSonFormulas(getTextInFormulas("molar_volume_of_ideal_gas", "molar volume of ideal gas"), molar_volume_of_ideal_gas());
        ItemSonFormulas neutron_mass = new ItemSonFormulas(getTextInFormulas("neutron_mass", "neutron mass"), neutron_mass());
        ItemSonFormulas newtonian_constant_of_gravitation = new ItemSonFormulas(getTextInFormulas("newtonian_constant_of_gravitation", "newtonian constant of gravitation"), newtonian_constant_of_gravitation());
        ItemSonFormulas planck_constant = new ItemSonFormulas(getTextInFormulas("planck_constant", "planck\u2019s constant"), planck_constant());
        ItemSonFormulas planck_mass = new ItemSonFormulas(getTextInFormulas("planck_mass", "planck mass"), planck_mass());
        ItemSonFormulas proton_mass = new ItemSonFormulas(getTextInFormulas("proton_mass", "proton mass"), proton_mass());
        ItemSonFormulas proton_electron_mass_ratio = new ItemSonFormulas(getTextInFormulas("proton_electron_mass_ratio", "proton-electron mass ratio"), proton_electron_mass_ratio());
        ItemSonFormulas speed_of_light_in_vacuum = new ItemSonFormulas(getTextInFormulas("speed_of_light_in_vacuum", "speed of light in vacuum"), speed_of_light_in_vacuum());
        ItemSonFormulas standard_acceleration_of_gravity = new ItemSonFormulas(getTextInFormulas("standard_acceleration_of_gravity", "standard acceleration of gravity"), standard_acceleration_of_gravity());
        ItemSonFormulas standard_atmosphere = new ItemSonFormulas(getTextInFormulas("standard_atmosphere", "standard atmosphere"), standard_atmosphere());
        ItemSonFormulas standard_reference_sound_intensity = new ItemSonFormulas(getTextInFormulas("standard_reference_sound_intensity", "standard reference sound intensity"), standard_reference_sound_intensity());
        ItemSonFormulas stefan_boltzmann_constant = new ItemSonFormulas(getTextInFormulas("stefan_boltzmann_constant", "stefan-boltzmann constant"), stefan_boltzmann_constant());
        // The only constant built with the three-argument constructor, passing 2.
        ItemSonFormulas greek_alphabet = new ItemSonFormulas(getTextInFormulas("greek_alphabet", "greek alphabet"), greek_alphabet(), 2);

        // The add order fixes the order of the constants in the returned list.
        res.add(alpha_particle_mass);
        res.add(atomic_mass_constant);
        res.add(atomic_unit_of_energy);
        res.add(atomic_unit_of_force);
        res.add(atomic_unit_of_length);
        res.add(atomic_unit_of_mass);
        res.add(avogadro_constant);
        res.add(bohr_radius);
        res.add(boltzmann_constant);
        res.add(classical_electron_radius);
        res.add(elementary_charge);
        res.add(earth_mass);
        res.add(earth_equatorial_radius);
        res.add(earth_mean_orbital_velocity);
        res.add(earth_rotational_angular_velocity);
        res.add(faraday_constant);
        res.add(gas_constant);
        res.add(molar_mass_constant);
        res.add(molar_volume_of_ideal_gas);
        res.add(neutron_mass);
        res.add(newtonian_constant_of_gravitation);
        res.add(planck_constant);
        res.add(planck_mass);
        res.add(proton_mass);
        res.add(proton_electron_mass_ratio);
        res.add(speed_of_light_in_vacuum);
        res.add(standard_acceleration_of_gravity);
        res.add(standard_atmosphere);
        res.add(standard_reference_sound_intensity);
        res.add(stefan_boltzmann_constant);
        res.add(greek_alphabet);

        return res;
    }

    private List<ItemFormulas> greek_alphabet(){
        List<ItemFormulas> res = new ArrayList<>();
        // The title names the four columns of the Greek alphabet image. The third argument is a
        // run of keywords in several languages. Every piece after the first begins with a space,
        // so words from adjacent pieces do not run together.
        res.add(new ItemFormulas(getTextInFormulas("greek_alphabet_1", "C1: Greek letter, C2: Name, C3: Equivalent, C4: Sound when spoken"),
                "Contans34.png", "hang so cac ky tu hy lap" + " c1: lap, c2: ten, c3: tuong duong, c4: cach doc" +
                " constants greek alphabet greek letter, name, equivalent, sound when spoken" +
                " konstanten griechische alphabet buchstabe, entspricht, sound, wenn gesprochen" +
                        " constantes alfabeto griego letra griega, nombre, equivalente, sonido cuando se pronuncia" +
                        " grec 1\u00a0: lettre grecque, c2\u00a0: nom, c3\u00a0: equivalent, c4\u00a0: son lorsque parle" +
                        " grego grega, nome, o som quando fala" +
                        " \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0440\u0435\u0447\u0435\u0441\u043a\u0438\u0439 \u0430\u043b\u0444\u0430\u0432\u0438\u0442 \u0433\u0440\u0435\u0447\u0435\u0441\u043a\u0430\u044f \u0431\u0443\u043a\u0432\u0430, \u043d\u0430\u0437\u0432\u0430\u0430\u043d\u0438\u0435, \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442, \u0437\u0432\u0443\u043a \u043f\u0440\u0438 \u043f\u0440\u043e\u0438\u0437\u043d\u043e\u0448\u0435\u043d\u0438\u0438" +
                        " sabitler yunan alfabesi harfi, ad\u0131, e\u015fde\u011fer, konu\u015funca \u00e7\u0131kan ses"));
        return res;
    }

    private List<ItemFormulas> stefan_boltzmann_constant(){
        List<ItemFormulas> res = new ArrayList<>();
        // Constants use an empty formula title. In the detail string this leaves an empty field
        // right after the U+2A59 mark.
        res.add(new ItemFormulas("", "Contans33.png", " hang so stefan-boltzmann constants stefan-boltzmann constant konstanten stefan-boltzmann-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0441\u0442\u0435\u0444\u0430\u043d\u0430-\u0431\u043e\u043b\u044c\u0446\u043c\u0430\u043d\u0430 sabitler sabiti"));
        return res;
    }

    private List<ItemFormulas> standard_reference_sound_intensity(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans32.png", "hang so muc cuong do am chuan constants standard reference sound intensity konstanten standard-referenzschallintensit\u00e4t constantes referencia estandar de intensidad sonido intensite sonore padrao intensidade som \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0435 \u043f\u043e\u043a\u0430\u0437\u0430\u043d\u0438\u044f \u0438\u043d\u0442\u0435\u043d\u0441\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u0437\u0432\u0443\u043a\u0430 sabitler standart referans ses \u015fiddeti"));
        return res;
    }


    private List<ItemFormulas> standard_atmosphere(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans31.png", " hang so ap suat khi quyen constants standard atmosphere konstanten standardatmosph\u00e4re constantes atmosfera estandar atmosphere atmosfera padrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0430\u0442\u043c\u043e\u0441\u0444\u0435\u0440\u043d\u043e\u0433\u043e \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u044f sabitler standart"));
        return res;
    }

    private List<ItemFormulas> standard_acceleration_of_gravity(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans30.png", "hang so gia toc trong truong constants standard acceleration of gravity konstanten erdbeschleunigung constantes aceleracion normal de la gravedad acceleration gravite acelera\u00e7ao gravidade \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u0442\u0430\u043d\u0434\u0430\u0440\u0442 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u044f \u0441\u0438\u043b\u044b \u0442\u044f\u0436\u0435\u0441\u0442\u0438 sabitler standart yer\u00e7ekimi ivmesi"));
        return res;
    }

    private List<ItemFormulas> speed_of_light_in_vacuum(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans29.png", " hang so toc do anh sang trong chan khong constants speed of light in vacuum konstanten lichtgeschwindigkeit im vakuum constantes velocidad de la luz vacio vitesse lumiere dans le vide velocidade no vacuo \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 \u0432\u0430\u043a\u0443\u0443\u043c\u0435 sabitler vakumda \u0131\u015f\u0131k h\u0131z\u0131"));
        return res;
    }

    private List<ItemFormulas> proton_electron_mass_ratio(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans28.png", "hang so ti khoi luong proton-dien tu constants proton-electron mass ratio konstanten proton-elektron-massenverh\u00e4ltnis constantes relacion de masa ratio masse rela\u00e7ao massa protao-eletrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u043c\u0430\u0441\u0441 \u043f\u0440\u043e\u0442\u043e\u043d-\u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d sabitler proton-elektron k\u00fctle oran\u0131"));
        return res;
    }

    private List<ItemFormulas> proton_mass(){
        List<ItemFormulas> res = new ArrayList<>();
        res.add(new ItemFormulas("", "Contans27.png", "hang so khoi luong proton constants mass konstanten protonenmasse constantes masa del masse massa do protao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043f\u0440\u043e\u0442\u043e\u043d\u0430 sabitler k\u00fctlesi"));
        return res;
    }
}
