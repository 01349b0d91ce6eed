window.views = window.views || {};
views['workflow-detail'] = function (el, q) {
  api.get('/api/workflow-proxy/bpm/process/' + q.processId + '/detail/noForm', {}, function (detail) {
    el.innerHTML = '<div class="item">' + (detail ? JSON.stringify(detail) : '流程不存在') + '</div>';
  });
};
